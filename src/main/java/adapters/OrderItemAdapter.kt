package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.util.AppConstants
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import id.evdabex.aca.R
import id.evdabex.aca.interactor_common.uimodel.OrderInsurance
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary

/**
 * The orders of the order details screen, one row each: the recipient, the item, the service type
 * and the pickup time to choose, the price. While the order can be edited (canEdit) the rows pass
 * their taps to the listener; a pickup time is asked only for pickup orders, an insurance where some are offered. The service type is
 * asked of every order: one opened with a service type (from the home's menu) has none yet, and its
 * service type screen offers that one chosen.
 */
class OrderItemAdapter(
    private var orders: Array<OrderTemporary>,
    private var transactionType: AppConstants.OrderType,
    private val orderType: String,
    private val canEdit: Boolean,
    private val insuranceEnabled: Boolean,
    private val isBusiness: Boolean,
    private val hasServiceType: Boolean,
    private val listener: Listener,
) : RecyclerView.Adapter<OrderItemAdapter.ViewHolder>() {

    interface Listener {
        fun onPickupClick(position: Int)
        fun onItemClick(position: Int)
        fun onAddItemClick()
        fun onDeleteClick(position: Int)
        fun onServiceTypeClick(position: Int)
        fun onDetailClick(position: Int)
        fun onMoreClick(v: View)
        fun onInfoClick(position: Int)
        fun onInsuranceChange(position: Int, insurance: OrderInsurance)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val recipient: TextView = view.findViewById(R.id.tvOrderRecipient)
        val item: TextView = view.findViewById(R.id.tvOrderItem)
        val serviceType: TextView = view.findViewById(R.id.tvOrderServiceType)
        val pickupTime: TextView = view.findViewById(R.id.tvOrderPickupTime)
        val price: TextView = view.findViewById(R.id.tvOrderPrice)
        val insurance: TextView = view.findViewById(R.id.tvOrderInsurance)
        val insuranceOptions: ChipGroup = view.findViewById(R.id.cgOrderInsurance)
        val info: View = view.findViewById(R.id.ivOrderInfo)
        val more: View = view.findViewById(R.id.ivOrderMore)
        val delete: View = view.findViewById(R.id.ivOrderDelete)
    }

    /** New orders (or a new state of them) to show. */
    fun submit(orders: Array<OrderTemporary>, transactionType: AppConstants.OrderType) {
        this.orders = orders
        this.transactionType = transactionType
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = orders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_order_detail_package, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = orders[position]
        val context = holder.itemView.context
        holder.recipient.text = order.receiverName.ifEmpty { context.getString(R.string.order_item_recipient_empty) }
        holder.item.text = order.itemDescription?.let { "${it.itemName} (${it.itemCategory})" }
            ?: context.getString(R.string.order_item_description_empty)
        holder.serviceType.text = order.service?.productName ?: order.serviceType.ifEmpty { context.getString(R.string.order_item_choose_service) }
        holder.pickupTime.text = order.requestPickupTime?.let { time -> order.pickupTimeRange?.takeIf { it.isNotEmpty() }?.let { "$time ($it)" } ?: time }
            ?: context.getString(R.string.order_item_choose_pickup_time)
        holder.pickupTime.isVisible = orderType == "PICKUP"
        holder.price.text = context.getString(R.string.currency_format, app.util.FormatUtils.instance.formatThousands(order.totalPrice.toInt().toString(), "0"))
        holder.insurance.text = order.insuranceName.orEmpty()
        holder.insurance.isVisible = insuranceEnabled && !order.insuranceName.isNullOrEmpty()
        // The insurances offered for the row (its insuranceList), one to choose, with their fees.
        holder.insuranceOptions.removeAllViews()
        holder.insuranceOptions.isVisible = insuranceEnabled && canEdit && order.insuranceList.isNotEmpty()
        for (option in order.insuranceList) holder.insuranceOptions.addView(Chip(context).apply {
            text = context.getString(R.string.order_item_insurance_option, option.insuranceName,
                context.getString(R.string.currency_format, app.util.FormatUtils.instance.formatThousands(option.insuranceFee.toString(), "0")))
            isCheckable = true
            isChecked = option.insuranceCode == order.insuranceCode
            setOnClickListener { listener.onInsuranceChange(holder.bindingAdapterPosition, option) }
        })
        holder.delete.isVisible = canEdit && orders.size > 1
        holder.more.isVisible = canEdit && isBusiness
        holder.info.isVisible = order.service != null
        if (canEdit) {
            holder.item.setOnClickListener { listener.onItemClick(holder.bindingAdapterPosition) }
            holder.serviceType.setOnClickListener { listener.onServiceTypeClick(holder.bindingAdapterPosition) }
            holder.pickupTime.setOnClickListener { listener.onPickupClick(holder.bindingAdapterPosition) }
            holder.delete.setOnClickListener { listener.onDeleteClick(holder.bindingAdapterPosition) }
            holder.more.setOnClickListener { listener.onMoreClick(it) }
            holder.recipient.setOnClickListener { listener.onDetailClick(holder.bindingAdapterPosition) }
        }
        holder.info.setOnClickListener { listener.onInfoClick(holder.bindingAdapterPosition) }
    }
}
