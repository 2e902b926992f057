package app.db.dao;

import id.evdabex.aca.db.service.model.NotificationHistory;

import kotlinx.coroutines.flow.Flow;

/**
 * A user's received notifications, newest first; limit and offset page the list.
 */
public interface NotificationHistoryDao {
  abstract class NotificationHistoryDaoDefaults {
    /** Bit 1 of the mask: no limit (-1); bit 2: offset 0. */
    public static Flow getAll(NotificationHistoryDao dao, String userId, int limit, int offset, int mask, Object marker) {
      if (marker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAll");
      }
      return dao.getAll(userId, (mask & 2) != 0 ? -1 : limit, (mask & 4) != 0 ? 0 : offset);
    }

    /** Bit 2 of the mask: no limit (-1); bit 3: offset 0. */
    public static Flow getByFilter(NotificationHistoryDao dao, String userId, String filter, int limit, int offset, int mask, Object marker) {
      if (marker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getByFilter");
      }
      return dao.getByFilter(userId, filter, (mask & 4) != 0 ? -1 : limit, (mask & 8) != 0 ? 0 : offset);
    }

    /** Bit 1 of the mask: no limit (-1); bit 2: offset 0. */
    public static Flow getWithoutFilter(NotificationHistoryDao dao, String userId, int limit, int offset, int mask, Object marker) {
      if (marker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWithoutFilter");
      }
      return dao.getWithoutFilter(userId, (mask & 2) != 0 ? -1 : limit, (mask & 4) != 0 ? 0 : offset);
    }
  }

  Flow getAll(String userId, int limit, int offset);

  Flow getByFilter(String userId, String filter, int limit, int offset);

  Flow getWithoutFilter(String userId, int limit, int offset);

  /** Stores the notification under the given category name. */
  void insert(NotificationHistory notificationHistory, String category);

  void deleteById(int id);
}
