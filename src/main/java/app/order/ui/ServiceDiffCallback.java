/*
 * Lets a DiffUtil list match Service entries by equal product codes, and treats a matched entry as
 * unchanged only when the two Service objects are equal as a whole.
 */
package app.order.ui;

import androidx.recyclerview.widget.DiffUtil;

import id.evdabex.aca.interactor_order.uimodel.Service;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceDiffCallback extends DiffUtil.ItemCallback {
    ServiceDiffCallback() {}

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Service oldService = (Service) oldItem;
        Service newService = (Service) newItem;
        return this.isSameContent(oldService, newService);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Service oldService = (Service) oldItem;
        Service newService = (Service) newItem;
        return this.isSameProductCode(oldService, newService);
    }

    /**
     * areEqual is a null-aware equals call, so content sameness is whatever Service.equals
     * decides.
     */
    public boolean isSameContent(Service oldItem, Service newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * Two entries with the same product code count as one item even if other fields differ, so
     * DiffUtil updates that row instead of removing and reinserting it.
     */
    public boolean isSameProductCode(Service oldItem, Service newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getProductCode(), newItem.getProductCode());
    }
}
