/*
 * Shows a list of orders in a RecyclerView, either as order rows or as an empty-state row. Callers
 * pass AllOrderAdapterModel entries to submitList, and an AsyncListDiffer compares them with the
 * current list by order code and notifies the adapter. getItemViewType then maps each entry to a
 * view type, and onCreateViewHolder and onBindViewHolder build and fill the matching holder.
 * OrderViewHolder.bind sets the icon, label, note text and colours, and button visibility from the
 * order's profile, client code, status, pickup method and service type, using constructor settings
 * shared by every row. Taps on a row or its buttons go to the optional OrderActionListener.
 */
package app.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.util.MetaDataKt
import app.util.FormatUtils
import app.databinding3.AddressDetailBinding
import com.bumptech.glide.Glide
import id.evdabex.aca.R
import id.evdabex.aca.interactor_order.uimodel.EcommerceList
import id.evdabex.aca.interactor_order.uimodel.OrderSelected
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.ProfileType

/**
 * isSenderOrRecipient is only compared with the exact string "Sender"; any other value gives the
 * recipient view, which shows the shipper name and never the edit button. ecommerceList is
 * searched by client code to find row icons. Because listener is nullable, every callback is
 * skipped when no listener is set.
 */
class AllOrderAdapter(
    private val isSenderOrRecipient: String,
    private val ecommerceList: ArrayList<EcommerceList>,
    private val iconPersonal: String,
    private val iconBusiness: String,
    private val listener: OrderActionListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sealed, so the when in getItemViewType must cover both subtypes and needs no else branch.
     */
    sealed class AllOrderAdapterModel {
        abstract fun getKey(): String

        data class OrderItem(val order: OrderTemporary) : AllOrderAdapterModel() {
            /**
             * The order code is the identity used by the differ, so two entries with the same code
             * are treated as one row that is updated in place.
             */
            override fun getKey(): String = order.code
        }

        /**
         * A single object, so every EmptyItem is the same instance and compares equal to itself in
         * both diff checks.
         */
        object EmptyItem : AllOrderAdapterModel() {
            override fun getKey() = ""
        }
    }

    private val diffCallback = object : DiffUtil.ItemCallback<AllOrderAdapterModel>() {
        override fun areItemsTheSame(
            oldItem: AllOrderAdapterModel,
            newItem: AllOrderAdapterModel
        ): Boolean {
            // Decides whether a row moves or is replaced: an OrderItem whose code is unchanged
            // keeps its position and only gets rebound.
            return oldItem.getKey() == newItem.getKey()
        }

        override fun areContentsTheSame(
            oldItem: AllOrderAdapterModel,
            newItem: AllOrderAdapterModel
        ): Boolean {
            // OrderItem is a data class, so this compares the wrapped OrderTemporary with its own
            // equals; when it returns false for a kept row, that row is rebound.
            return oldItem == newItem
        }
    }
    /**
     * Holds the current list. Every read below goes through differ.currentList, so the adapter has
     * no second copy to keep in sync.
     */
    private val differ = AsyncListDiffer(this, diffCallback)


    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The numbers must match getItemViewType: 0 means OrderItem and 1 means EmptyItem. Any
            // other value also falls through to the empty holder.
            0 -> OrderViewHolder.create(parent)
            else -> EmptyViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OrderViewHolder) {
            // The cast holds because an OrderViewHolder is only created for view type 0, which is
            // only returned for OrderItem entries. EmptyViewHolder rows need no binding.
            val order = differ.currentList[position] as AllOrderAdapterModel.OrderItem
            val orderData = order.order

            holder.bind(
                orderData,
                ecommerceList,
                position,
                differ.currentList.lastIndex,
                isSenderOrRecipient,
                iconPersonal,
                iconBusiness,
                listener
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (differ.currentList[position]) {
            is AllOrderAdapterModel.OrderItem -> 0
            is AllOrderAdapterModel.EmptyItem -> 1
        }
    }

    class OrderViewHolder(private val binding: AddressDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val mContext = binding.root.context

        fun bind(
            order: OrderTemporary,
            ecommerceList: ArrayList<EcommerceList>,
            position: Int,
            lastPosition: Int,
            isSenderOrRecipient: String,
            iconPersonal: String,
            iconBusiness: String,
            listener: OrderActionListener?
        ) {
            // Icon based on profile and client
            when {
                // The checks run in order, so a PRO profile always gets the business icon, even
                // when its clientCode is not "ACA". For example, PRO with clientCode "XYZ" loads
                // iconBusiness, or the default business drawable if iconBusiness is empty.
                order.profile == ProfileType.PRO -> {
                    Glide.with(mContext)
                        .load(iconBusiness.ifEmpty { R.drawable.ic_business_default })
                        .into(binding.mapIcon)
                }
                order.clientCode != "ACA" -> {
                    // Looks for the first catalogue entry whose codeEcommerce equals the order's
                    // client code. If none matches, or the match has a null or empty icon, the
                    // else branch clears the image.
                    val list = ecommerceList.firstOrNull { it.codeEcommerce == order.clientCode }
                    val ecommerceIcon = list?.icon
                    val allowGlide = !ecommerceIcon.isNullOrEmpty()
                    if (allowGlide) {
                        // The full image URL is the metadata base string followed directly by the
                        // icon path, with nothing added between them. If the metadata value is
                        // null, no load is started.
                        MetaDataKt.getStringMetaData(mContext, "COMMERCE_CONNECT_URL")?.let { baseUrl ->
                            Glide.with(mContext)
                                .load("$baseUrl$ecommerceIcon")
                                .into(binding.mapIcon)
                        }
                    } else {
                        // Clearing matters because holders are recycled: without it, a row for a
                        // client with no icon would keep the previous order's image.
                        Glide.with(mContext)
                            .clear(binding.mapIcon)
                    }
                }
                else -> {
                    // Reached only for non-PRO profiles with clientCode "ACA"; an empty
                    // iconPersonal falls back to the default personal drawable.
                    Glide.with(mContext)
                        .load(iconPersonal.ifEmpty { R.drawable.ic_personal_default })
                        .into(binding.mapIcon)
                }
            }

            // Logic Waybill Text
            if (order.status == "WAITING_FOR_PAYMENT" ||
                order.status == "CREATED" || order.status == "BOOKED" ||
                order.status == "EXPIRED" || order.status == "CANCEL_TRANSACTION") {
                // For these five statuses the label always shows the order code, even when a
                // waybill is present.
                binding.labelText.text = order.code
            } else {
                // For all other statuses, the label shows the waybill when it is non-null and
                // non-empty, and the code otherwise, for dropoff and other pickup methods alike.
                // For example, status "PAID" with waybill "" shows the code.
                if (order.pickupMethod == "DROPOFF") {
                    if (order.waybill.isNullOrEmpty()) binding.labelText.text = order.code
                    else binding.labelText.text = if (!order.waybill.isNullOrEmpty()) order.waybill else order.code
                } else {
                    binding.labelText.text = if (!order.waybill.isNullOrEmpty()) order.waybill else order.code
                }
            }
            binding.phoneText.text = order.modifiedTimestamp

            // Receiver or shipper name
            binding.cityText.ellipsize = null
            // Sender view shows who the parcel goes to (receiverName); any other value shows who
            // sent it (shipperName).
            if (isSenderOrRecipient == "Sender") {
                binding.cityText.text = mContext.getString(R.string.lbl_order_to, order.receiverName)
            } else {
                binding.cityText.text = mContext.getString(R.string.lbl_order_from, order.shipperName)
            }
            binding.cityText.ellipsize = TextUtils.TruncateAt.END

            // These three resets run before the status branches because the holder may have been
            // bound to another order earlier. The branches below only ever make these views
            // visible, so without the reset a button from a previous row could persist.
            binding.closeIcon.visibility = View.INVISIBLE
            binding.nameText.visibility = View.GONE
            binding.saveButton.visibility = View.GONE
            // Logic Note
            when (order.status){
                "WAITING_FOR_PICKUP" -> {
                    // Every branch of this status when sets all three of note text, note
                    // background and note text colour, so a recycled row never keeps an earlier
                    // note. In non-dropoff branches, serviceType "ICE" chooses the rts_ string and
                    // any other value the pickup_ string.
                    if (order.pickupMethod == "DROPOFF") {
                        binding.noteText.text = mContext.getString(R.string.dropoff_ready_to_drop)
                        binding.noteLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.note_dropoff_background))
                        binding.noteText.setTextColor(ContextCompat.getColor(mContext, R.color.note_dropoff_text))
                    } else {
                        // Example: serviceType "REG" shows dropoff_waiting_courier_take and
                        // serviceType "ICE" shows rts_waiting_courier_take, both with the
                        // on-process colours.
                        binding.noteText.text = mContext.getString(if (order.serviceType != "ICE") R.string.dropoff_waiting_courier_take else R.string.rts_waiting_courier_take)
                        binding.noteLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.note_on_process_background))
                        binding.noteText.setTextColor(ContextCompat.getColor(mContext, R.color.note_on_process_text))
                    }
                }
                "CANCELLED" -> {
                    when (order.pickupMethod) {
                        "DROPOFF" -> {
                            binding.noteText.text = mContext.getString(R.string.dropoff_cancelled)
                            binding.noteLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.note_dropoff_background))
                            binding.noteText.setTextColor(ContextCompat.getColor(mContext, R.color.note_dropoff_text))
                        }
                        "SB" -> {
                            binding.noteText.text = mContext.getString(R.string.pickup_cancelled)
                            binding.noteLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.note_cancelled_background))
                            binding.noteText.setTextColor(ContextCompat.getColor(mContext, R.color.note_cancelled_text))
                            // For "SB" orders the edit button appears only for the sender when
                            // shipperNorviNo is null or blank; other non-dropoff methods instead
                            // require clientCode "ACA". Dropoff orders never show it.
                            if (isSenderOrRecipient == "Sender" && (order.shipperNorviNo.isNullOrBlank())) binding.saveButton.visibility = View.VISIBLE
                        }
                        else -> {
                            binding.noteText.text = mContext.getString(if (order.serviceType != "ICE") R.string.pickup_cancelled else R.string.rts_cancelled)
                            binding.noteLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.note_cancelled_background))
                            binding.noteText.setTextColor(ContextCompat.getColor(mContext, R.color.note_cancelled_text))
                            // For methods other than DROPOFF and SB, the edit button needs both
                            // the sender view and clientCode "ACA".
                            if (isSenderOrRecipient == "Sender" && order.clientCode == "ACA") binding.saveButton.visibility = View.VISIBLE
                        }
                    }
                }
                "RETUR" -> {
                    when (order.pickupMethod) {
                        "DROPOFF" -> {
                            binding.noteText.text = mContext.getString(R.string.dropoff_returned)
                            binding.noteLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.note_dropoff_background))
                            binding.noteText.setTextColor(ContextCompat.getColor(mContext, R.color.note_dropoff_text))
                        }
                        "SB" -> {
                            binding.noteText.text = mContext.getString(R.string.pickup_returned)
                            binding.noteLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.note_cancelled_background))
                            binding.noteText.setTextColor(ContextCompat.getColor(mContext, R.color.note_cancelled_text))
                            if (isSenderOrRecipient == "Sender" && (order.shipperNorviNo.isNullOrBlank())) binding.saveButton.visibility = View.VISIBLE
                        }
                        else -> {
                            binding.noteText.text = mContext.getString(if (order.serviceType != "ICE") R.string.pickup_returned else R.string.rts_returned)
                            binding.noteLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.note_cancelled_background))
                            binding.noteText.setTextColor(ContextCompat.getColor(mContext, R.color.note_cancelled_text))
                            if (isSenderOrRecipient == "Sender" && order.clientCode == "ACA") binding.saveButton.visibility = View.VISIBLE
                        }
                    }
                }
                "WAITING_FOR_PAYMENT", "CREATED", "BOOKED" -> {
                    // Unpaid orders use the dropoff colours for DROPOFF and SB, but the
                    // awaiting-payment colours for other methods. The close icon becomes visible
                    // for DROPOFF and other methods but stays hidden for SB.
                    when (order.pickupMethod) {
                        "DROPOFF" -> {
                            binding.noteText.text = mContext.getString(R.string.unpaid)
                            binding.noteLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.note_dropoff_background))
                            binding.noteText.setTextColor(ContextCompat.getColor(mContext, R.color.note_dropoff_text))
                            // Tapping this icon reports the order to onSelectionChanged; nameText
                            // was already hidden above, so this branch keeps it hidden.
                            binding.closeIcon.visibility = View.VISIBLE
                            binding.nameText.visibility = View.GONE
                        }
                        "SB" -> {
                            binding.noteText.text = mContext.getString(R.string.unpaid)
                            binding.noteLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.note_dropoff_background))
                            binding.noteText.setTextColor(ContextCompat.getColor(mContext, R.color.note_dropoff_text))
                        }
                        else -> {
                            binding.noteText.text = mContext.getString(if (order.serviceType != "ICE") R.string.pickup_awaiting_payment else R.string.rts_awaiting_payment)
                            binding.noteLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.note_awaiting_payment_background))
                            binding.noteText.setTextColor(ContextCompat.getColor(mContext, R.color.note_awaiting_payment_text))
                            binding.closeIcon.visibility = View.VISIBLE
                        }
                    }
                }
                "CANCEL_TRANSACTION", "EXPIRED" -> {
                    when (order.pickupMethod) {
                        "DROPOFF" -> {
                            binding.noteText.text = mContext.getString(R.string.dropoff_expired)
                            binding.noteLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.note_dropoff_background))
                            binding.noteText.setTextColor(ContextCompat.getColor(mContext, R.color.note_dropoff_text))
                        }
                        "SB" -> {
                            binding.noteText.text = mContext.getString(R.string.pickup_expired)
                            binding.noteLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.note_cancelled_background))
                            binding.noteText.setTextColor(ContextCompat.getColor(mContext, R.color.note_cancelled_text))
                            if (isSenderOrRecipient == "Sender" && (order.shipperNorviNo.isNullOrBlank())) binding.saveButton.visibility = View.VISIBLE
                        }
                        else -> {
                            binding.noteText.text = mContext.getString(if (order.serviceType != "ICE") R.string.pickup_expired else R.string.rts_expired)
                            binding.noteLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.note_cancelled_background))
                            binding.noteText.setTextColor(ContextCompat.getColor(mContext, R.color.note_cancelled_text))
                            if (isSenderOrRecipient == "Sender" && order.clientCode == "ACA") binding.saveButton.visibility = View.VISIBLE
                        }
                    }
                }
                "REQUEST_CANCEL", "PAID", "ON_PROCESS", "PICKED_UP" -> {
                    // Dropoff orders in these four statuses show the ready-to-drop note. Other
                    // methods show request-cancelled text and colours only for "REQUEST_CANCEL",
                    // and the on-process text and colours for the other three.
                    when (order.pickupMethod) {
                        "DROPOFF" -> {
                            binding.noteText.text = mContext.getString(R.string.dropoff_ready_to_drop)
                            binding.noteLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.note_dropoff_background))
                            binding.noteText.setTextColor(ContextCompat.getColor(mContext, R.color.note_dropoff_text))
                        }
                        else -> {
                            binding.noteText.text = mContext.getString(
                                when (order.status) {
                                    "REQUEST_CANCEL" -> if (order.serviceType != "ICE") R.string.pickup_request_cancelled else R.string.rts_request_cancelled
                                    else -> if (order.serviceType != "ICE") R.string.pickup_on_process else R.string.rts_on_process
                                }
                            )
                            binding.noteLayout.setBackgroundColor(ContextCompat.getColor(mContext, if (order.status == "REQUEST_CANCEL") R.color.note_request_cancel_background else R.color.note_on_process_background))
                            binding.noteText.setTextColor(ContextCompat.getColor(mContext, if (order.status == "REQUEST_CANCEL") R.color.note_request_cancel_text else R.color.note_on_process_text))
                        }
                    }
                }
                else -> {
                    // Catches any status not matched above, including unknown values. Dropoff
                    // orders show the delivered note, and other methods show the rejected note
                    // with default colours.
                    when (order.pickupMethod) {
                        "DROPOFF" -> {
                            binding.noteText.text = mContext.getString(R.string.dropoff_delivered)
                            binding.noteLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.note_dropoff_background))
                            binding.noteText.setTextColor(ContextCompat.getColor(mContext, R.color.note_dropoff_text))
                        }
                        "SB" -> {
                            binding.noteText.text = mContext.getString(R.string.pickup_rejected)
                            binding.noteLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.note_default_background))
                            binding.noteText.setTextColor(ContextCompat.getColor(mContext, R.color.note_default_text))
                            if (isSenderOrRecipient == "Sender" && (order.shipperNorviNo.isNullOrBlank())) binding.saveButton.visibility = View.VISIBLE
                        }
                        else -> {
                            binding.noteText.text = mContext.getString(if (order.serviceType != "ICE") R.string.pickup_rejected else R.string.rts_rejected)
                            binding.noteLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.note_default_background))
                            binding.noteText.setTextColor(ContextCompat.getColor(mContext, R.color.note_default_text))
                            if (isSenderOrRecipient == "Sender" && order.clientCode == "ACA") binding.saveButton.visibility = View.VISIBLE
                        }
                    }
                }
            }

            // Item description
            if (order.clientCode == "ACA") {
                // Only "ACA" orders show a contents line. itemName is read through a safe call, so
                // a null itemDescription does not throw.
                val itemDesc = order.itemDescription
                binding.addressText.text = "${mContext.getString(R.string.lbl_contain)} ${itemDesc?.itemName}"
            } else {
                // Set explicitly to empty so a recycled row does not keep the previous order's
                // description.
                binding.addressText.text = ""
            }
            // Price
            binding.titleText.text = "Rp ${FormatUtils.instance.formatThousands(order.totalPrice.toInt().toString(), "")}"

            // Service Type
            binding.postalText.text = "${mContext.getString(R.string.lbl_service)} ${order.serviceType}"

            // Click
            binding.root.setOnClickListener {
                // A row with no waybill can only open cancellation, and only for CREATED,
                // WAITING_FOR_PAYMENT or BOOKED; in any other status the tap does nothing. Any row
                // with a waybill opens tracking, whatever its status. For example, PAID with
                // waybill "" ignores the tap.
                if (order.waybill.isNullOrEmpty()) {
                    if (order.status == "CREATED" || order.status == "WAITING_FOR_PAYMENT" || order.status == "BOOKED") listener?.onCancelOrder(order)
                } else listener?.onTrackOrder(order)
            }
            binding.closeIcon.setOnClickListener {
                // Sends a one-element list holding only this order's code, with the flag true.
                listener?.onSelectionChanged(arrayListOf(OrderSelected(order.code)), true)
            }
            binding.nameText.setOnClickListener {
                // The click listener is set on every bind, but nameText is hidden in every branch
                // above, so this only fires if other code shows it.
                listener?.onClearSelection()
            }
            binding.saveButton.setOnClickListener {
                // Only reachable when a status branch made saveButton visible, which happens only
                // in the sender view.
                listener?.onEditOrder(order)
            }
        }

        companion object {
            fun create(parent: ViewGroup): OrderViewHolder {
                // Passing false for attachToParent lets the RecyclerView attach the row itself,
                // while parent still provides the layout params.
                val binding = AddressDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return OrderViewHolder(binding)
            }
        }
    }

    class EmptyViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {

        companion object {
            /**
             * Inflates the fixed empty-state layout. The holder has no bind step, so its content
             * comes only from that layout.
             */
            fun create(parent: ViewGroup): EmptyViewHolder {
                return EmptyViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_empty_allorder,
                        parent, false
                    )
                )
            }
        }
    }

    fun submitList(newData: ArrayList<AllOrderAdapterModel>) {
        // The list is copied because AsyncListDiffer ignores a submitted list that is the same
        // instance as its current one. Copying makes a caller that mutates and resubmits its own
        // ArrayList still trigger a diff, and keeps later changes to newData out of the differ's
        // list.
        differ.submitList(ArrayList(newData))
    }

    /**
     * onCancelOrder and onTrackOrder have empty default bodies, so implementers may leave them
     * out; the other three callbacks must be implemented.
     */
    interface OrderActionListener{
        /**
         * Called with one OrderSelected built from the tapped order's code and the value true.
         */
        fun onSelectionChanged(selectedOrders: ArrayList<OrderSelected>, value: Boolean)
        fun onCancelOrder(order: OrderTemporary) {  }
        fun onTrackOrder(order: OrderTemporary) {  }
        /**
         * Fired from saveButton, which the status rules show only to senders in cancelled,
         * returned, expired or unmatched states.
         */
        fun onEditOrder(order: OrderTemporary)
        /**
         * Fired from nameText taps; it carries no order, unlike the other callbacks.
         */
        fun onClearSelection()
    }

}
