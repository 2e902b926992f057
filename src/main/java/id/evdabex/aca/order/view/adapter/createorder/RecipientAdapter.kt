/*
 * Shows each OrderTemporary of the submitted list as a two-line row. ListAdapter diffs every new
 * list against the old one with DIFF, so rows are matched by the order's position field and
 * rebound only when the order changed. The click callback gets the row's adapter index, not the
 * order, so the caller looks the order up in its own list.
 */
package id.evdabex.aca.order.view.adapter.createorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import id.evdabex.aca.R
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary

/** The recipients of the order details screen: name and phone, and the address; a tap opens the recipient. */
class RecipientAdapter(private val onClick: (Int) -> Unit) :
    ListAdapter<OrderTemporary, RecipientAdapter.ViewHolder>(DIFF) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tvRecipientName)
        val address: TextView = view.findViewById(R.id.tvRecipientAddress)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_order_detail_recipient, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = getItem(position)
        // An empty receiver name means no recipient was entered yet, so the placeholder string
        // replaces what would otherwise read "name ()".
        holder.name.text = if (order.receiverName.isEmpty()) holder.itemView.context.getString(R.string.order_item_recipient_empty)
            else "${order.receiverName} (${order.receiverPhone})"
        // Only the part before "||" is the address; the rest is its detail.
        holder.address.text = order.receiverAddress.split("||")[0]
        // The index is read when the row is tapped, so a row that moved after binding still
        // reports its current place; it is RecyclerView.NO_POSITION (-1) while the row is being
        // removed.
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<OrderTemporary>() {
            // For example, an edited recipient whose position stays 2 keeps its row and is only
            // rebound, because areContentsTheSame then fails on OrderTemporary's equals.
            override fun areItemsTheSame(oldItem: OrderTemporary, newItem: OrderTemporary) = oldItem.position == newItem.position
            override fun areContentsTheSame(oldItem: OrderTemporary, newItem: OrderTemporary) = oldItem == newItem
        }
    }
}
