package id.evdabex.aca.order.view.adapter.createorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.ItemSummaryBinding
import app.util.FormatUtils
import id.evdabex.aca.R
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary

/**
 * The pickup times of the create-order v2 screen (item_pickup_time_order_detailv2): one row per
 * order that has a service, with the recipient and the service as title and the chosen pickup time
 * ("yyyy-MM-dd HH:mm:ss" shown as day and date, with the time range when there is one) or a prompt
 * to choose one as value. A tap hands the row's order to onOrderLoaded, which opens the picker.
 */
class OrderPickUpListAdapter(
    private val onOrderLoaded: (List<OrderTemporary>) -> Unit
) : RecyclerView.Adapter<OrderPickUpListAdapter.ViewHolder>() {

    private var orders: List<OrderTemporary> = emptyList()

    /** Keeps the orders that have a service, by position. */
    fun updateOrders(orders: Array<OrderTemporary>) {
        this.orders = orders.filter { it.service != null }.sortedBy { it.position }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = orders.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = orders[position]
        with(holder.binding) {
            summaryTitle.text = "${order.receiverName} - ${order.service?.productName.orEmpty()}"
            val pickupTime = order.requestPickupTime
            summaryValue.text = if (pickupTime.isNullOrEmpty()) {
                root.context.getString(R.string.order_item_choose_pickup_time)
            } else {
                val date = FormatUtils.instance.formatDate(
                    FormatUtils.instance.parseDate(pickupTime, "yyyy-MM-dd HH:mm:ss", null),
                    "EE, yyyy-MM-dd",
                    null
                )
                if (order.pickupTimeRange.isNullOrEmpty()) date else "$date, ${order.pickupTimeRange}"
            }
            summaryDivider.visibility = if (position == orders.lastIndex) View.GONE else View.VISIBLE
            root.setOnClickListener { onOrderLoaded(listOf(order)) }
        }
    }

    class ViewHolder(val binding: ItemSummaryBinding) : RecyclerView.ViewHolder(binding.root)
}
