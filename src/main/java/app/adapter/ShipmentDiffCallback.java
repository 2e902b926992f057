/*
 * Tells DiffUtil how to compare ShipmentWaitingPayment rows: two items are the same row when their
 * transaction numbers are equal, and unchanged when the whole objects are equal.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import id.evdabex.aca.interactor_order.uimodel.ShipmentWaitingPayment;

import kotlin.jvm.internal.Intrinsics;

public final class ShipmentDiffCallback extends DiffUtil.ItemCallback {

    ShipmentDiffCallback(){}

    /**
     * The raw ItemCallback passes Object, so these overloads cast and delegate; any other item
     * type throws ClassCastException.
     */
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem){
        return areContentsTheSame((ShipmentWaitingPayment) oldItem, (ShipmentWaitingPayment) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem){
        return areItemsTheSame((ShipmentWaitingPayment) oldItem, (ShipmentWaitingPayment) newItem);
    }

    public boolean areContentsTheSame(ShipmentWaitingPayment oldItem, ShipmentWaitingPayment newItem){
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Relies on ShipmentWaitingPayment.equals, so a change in any field it compares causes the
        // row to rebind.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean areItemsTheSame(ShipmentWaitingPayment oldItem, ShipmentWaitingPayment newItem){
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getTransactionNo(), newItem.getTransactionNo());
    }

}
