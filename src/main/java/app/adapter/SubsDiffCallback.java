/*
 * Tells DiffUtil how to compare SubsWaitingPayment rows: the same row when transaction numbers
 * match, and unchanged when the whole objects are equal. The Object overloads cast and delegate,
 * so any other item type throws ClassCastException.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import id.evdabex.aca.interactor_order.uimodel.SubsWaitingPayment;

import kotlin.jvm.internal.Intrinsics;

public final class SubsDiffCallback extends DiffUtil.ItemCallback {

    SubsDiffCallback(){}

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem){
        return areContentsTheSame((SubsWaitingPayment) oldItem, (SubsWaitingPayment) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem){
        return areItemsTheSame((SubsWaitingPayment) oldItem, (SubsWaitingPayment) newItem);
    }

    public boolean areContentsTheSame(SubsWaitingPayment oldItem, SubsWaitingPayment newItem){
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Uses SubsWaitingPayment.equals, so a change in any field it compares triggers a rebind.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean areItemsTheSame(SubsWaitingPayment oldItem, SubsWaitingPayment newItem){
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getTransactionNo(), newItem.getTransactionNo());
    }

}
