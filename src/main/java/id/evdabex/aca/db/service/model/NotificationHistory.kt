/*
 * Describes one stored notification as a Room row, with columns for its text, type, event, user,
 * read flag and extra data.
 */
package id.evdabex.aca.db.service.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notification_history")
data class NotificationHistory(
    @ColumnInfo(name = "title")
    var title: String,
    @ColumnInfo(name = "body")
    var body: String,
    @ColumnInfo(name = "type")
    var type: String,
    @ColumnInfo(name = "event_id")
    var eventId: String,
    @ColumnInfo(name = "additional_data")
    var additionalData: String,
    @ColumnInfo(name = "is_read")
    var isRead: Boolean = false,
    @ColumnInfo(name = "user_id")
    var userId: String,
    @ColumnInfo(name = "created_date")
    var createdDate: String? = null,
    @ColumnInfo(name = "action_id")
    var actionId: String? = null,
    @ColumnInfo(name = "categoryName")
    val categoryName: String,
    @ColumnInfo(name = "imageUrls")
    val imageUrls: String
)  {
    /**
     * This key sits outside the constructor, so the data-class equals, hashCode and copy ignore
     * it; while it is 0, Room generates a fresh key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
