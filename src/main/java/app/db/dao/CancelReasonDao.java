/*
 * Declares access to stored cancel reasons, along with a shared replaceAll body that clears and
 * then inserts.
 */
package app.db.dao;

import id.evdabex.aca.db.service.model.CancelReason;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface CancelReasonDao {
  void insert(List<CancelReason> cancelReasons);

  void replaceAll(List<CancelReason> cancelReasons);

  void clear();

  List<CancelReason> getAll();

  /**
   * Shared body of replaceAll: clears the table, then inserts the given list.
   */
  abstract class CancelReasonDaoHelper {
    public static void replaceAll(CancelReasonDao dao, List<CancelReason> cancelReasons) {
      // A null list throws here, before clear runs, so existing rows are left in place.
      Intrinsics.checkNotNullParameter(cancelReasons, "cancelReasons");

      dao.clear();
      dao.insert(cancelReasons);
    }
  }
}
