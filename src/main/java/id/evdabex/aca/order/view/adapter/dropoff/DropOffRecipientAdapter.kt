/*
 * Keeps its own list of orders: submitOrders replaces it whole and redraws every row, with no
 * diffing. Each row shows the receiver's name, phone and the full address string as given. Taps
 * report back through Callback with the row's adapter index, read at tap time.
 */
package id.evdabex.aca.order.view.adapter.dropoff

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.ListItemBinding2
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary

/**
 * The recipients of a drop-off order summary (drop_off_recipient_list_item): name, phone and
 * address of each order; a tap opens the order, the end icon asks to delete it.
 */
class DropOffRecipientAdapter(private val callback: Callback) :
    RecyclerView.Adapter<DropOffRecipientAdapter.ViewHolder>() {

    interface Callback {
        fun onItemClick(order: OrderTemporary, position: Int)
        fun onDeleteClick(position: Int)
    }

    /**
     * Filled only by submitOrders, which copies the given elements, so later changes to the
     * caller's list appear only after another submitOrders call.
     */
    private val orders = ArrayList<OrderTemporary>()

    fun submitOrders(newOrders: List<OrderTemporary>) {
        orders.clear()
        orders.addAll(newOrders)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = orders.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = orders[position]
        with(holder.binding) {
            subtitleFour.text = order.receiverName
            subtitle.text = order.receiverPhone
            subtitleTwo.text = order.receiverAddress
            root.setOnClickListener { callback.onItemClick(order, holder.bindingAdapterPosition) }
            // Delete passes only the index, so the caller removes the order from its own list and
            // submits again. A tap during a removal animation can pass NO_POSITION (-1).
            iconTwo.setOnClickListener { callback.onDeleteClick(holder.bindingAdapterPosition) }
        }
    }

    class ViewHolder(val binding: ListItemBinding2) : RecyclerView.ViewHolder(binding.root)
}
