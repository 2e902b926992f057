/*
 * Declares a DAO for tracking-history records and a helper with static bodies that stand in for
 * Kotlin default arguments. The helpers read a bitmask whose bit 0 marks an omitted limit,
 * substitute 300 for it, and throw on a non-null marker. update inserts a record and then calls
 * deleteOldestAwb through that helper with the limit left at its default.
 */
package app.db.dao;

import id.evdabex.aca.db.service.model.AwbTrackingHistory;

public interface AwbTrackingDao {
    abstract class AwbTrackingDefaults {
        public static void deleteOldestAwb(AwbTrackingDao dao, int limit, int mask, Object marker) {
            // A non-null marker signals a super call with defaults, which this helper refuses by
            // throwing.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteOldestAwb");
            } else {
                // bit 0 set: the caller left the limit at its default
                if ((mask & 1) != 0) {
                    limit = 300;
                }

                dao.deleteOldestAwb(limit);
            }
        }

        public static kotlinx.coroutines.flow.Flow getAwbListFlow(AwbTrackingDao dao, int limit, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAwbListFlow");
            } else {
                // Example: mask 1 with limit 0 passes 300, while mask 0 with limit 50 passes 50.
                if ((mask & 1) != 0) {
                    limit = 300;
                }

                return dao.getAwbListFlow(limit);
            }
        }

        public static void update(AwbTrackingDao dao, AwbTrackingHistory awb) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(awb, "awb");
            dao.insert(awb);
            // Mask 1 makes the 0 ignored, so every update ends with the dao's
            // deleteOldestAwb(300).
            deleteOldestAwb(dao, 0, 1, null);
        }
    }

    void deleteByAwbNumber(String awbNumber);

    void insert(AwbTrackingHistory awb);

    kotlinx.coroutines.flow.Flow getAwbListFlow(int limit);

    void update(AwbTrackingHistory awb);

    void deleteOldestAwb(int limit);
}
