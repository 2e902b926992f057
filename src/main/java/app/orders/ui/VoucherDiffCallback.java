/*
 * Tells DiffUtil how to compare two HomeVoucher lists. Two vouchers are the same item when their
 * ids are equal, compared null-safely. They are unchanged only when the whole objects are equal by
 * equals. A voucher that keeps its id but changes points, sold-out state or image is rebound in
 * place.
 */
package app.orders.ui;

import androidx.recyclerview.widget.DiffUtil;

import id.evdabex.aca.interactor_common.uimodel.HomeVoucher;

import kotlin.jvm.internal.Intrinsics;

public final class VoucherDiffCallback extends DiffUtil.ItemCallback {
    VoucherDiffCallback() {
    }
    
    public boolean sameId(HomeVoucher oldItem, HomeVoucher newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // areEqual treats two null ids as equal, so such vouchers count as the same item.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
    
    public boolean sameContent(HomeVoucher oldItem, HomeVoucher newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Content equality relies on HomeVoucher's equals; without an overridden equals, every new
        // instance would count as changed.
        return Intrinsics.areEqual(oldItem, newItem);
    }
    
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return this.sameContent((HomeVoucher) oldItem, (HomeVoucher) newItem);
    }
    
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return this.sameId((HomeVoucher) oldItem, (HomeVoucher) newItem);
    }

}
