/*
 * Tells the list differ that two orders are the same item when their ids are equal, and unchanged
 * only when the whole objects are equal. An order whose fields change is then rebound in place
 * rather than replaced.
 */
package app.orders.ui;

import androidx.recyclerview.widget.DiffUtil;

import id.evdabex.aca.interactor_order.uimodel.RecentOrder;

import java.util.Objects;

public final class RecentOrderDiffCallback extends DiffUtil.ItemCallback<RecentOrder> {

    RecentOrderDiffCallback() {}

    @Override
    public boolean areItemsTheSame(RecentOrder oldItem, RecentOrder newItem) {
        return Objects.equals(oldItem.getId(), newItem.getId());
    }
    @Override
    public boolean areContentsTheSame(RecentOrder oldItem, RecentOrder newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
