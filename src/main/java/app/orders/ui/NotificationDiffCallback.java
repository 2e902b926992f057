/*
 * Tells DiffUtil how to compare two Notification lists. Items match on id, and contents match only
 * when the two notifications are equal by equals. A notification whose read flag or text changed
 * under the same id therefore rebinds in place rather than being removed and reinserted.
 */
package app.orders.ui;

import androidx.recyclerview.widget.DiffUtil;

import id.evdabex.aca.interactor_common.uimodel.Notification;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationDiffCallback extends DiffUtil.ItemCallback {
    NotificationDiffCallback() {
    }
    
    public boolean sameId(Notification oldItem, Notification newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Ids are compared with ==, unlike the null-safe areEqual used for the content check
        // below.
        return oldItem.getId() == newItem.getId();
    }
    
    public boolean sameContent(Notification oldItem, Notification newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
    
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // The casts assume every list element is a Notification; any other type throws
        // ClassCastException.
        return this.sameContent((Notification) oldItem, (Notification) newItem);
    }
    
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return this.sameId((Notification) oldItem, (Notification) newItem);
    }
}
