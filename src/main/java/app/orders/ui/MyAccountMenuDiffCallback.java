/*
 * Tells DiffUtil how to compare two MyAccountMenu lists. Two entries count as the same item when
 * their ids match. They count as unchanged only when the whole objects are equal by equals, so a
 * changed field under the same id is reported as a change rather than as a removal plus an
 * insertion.
 */
package app.orders.ui;

import androidx.recyclerview.widget.DiffUtil;

import id.evdabex.aca.interactor_common.uimodel.MyAccountMenu;

import kotlin.jvm.internal.Intrinsics;

public final class MyAccountMenuDiffCallback extends DiffUtil.ItemCallback {
    public boolean sameId(MyAccountMenu oldItem, MyAccountMenu newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // areEqual is null-safe, so two entries with null ids count as the same item.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
    
    public boolean sameContent(MyAccountMenu oldItem, MyAccountMenu newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
    
    MyAccountMenuDiffCallback() {
    }
    
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // The unchecked casts throw ClassCastException if the list holds anything other than
        // MyAccountMenu.
        return this.sameContent((MyAccountMenu) oldItem, (MyAccountMenu) newItem);
    }
    
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return this.sameId((MyAccountMenu) oldItem, (MyAccountMenu) newItem);
    }
}
