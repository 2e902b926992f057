/*
 * Shows contact-us complaint tickets, with placeholder rows, in a RecyclerView. submitList copies
 * the given list into an AsyncListDiffer, whose current list drives the item count, the view types
 * and the binding. Each ticket row shows an optional title, a status hint coloured by status, the
 * ticket number and the waybill. It reports taps on its second card to an optional
 * ContactUsTicketClickListener. Placeholder rows are inflated from a loading layout and never
 * bound.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import id.evdabex.aca.R
import app.ui.binding.AddressCardBinding
import app.ui.binding.ComplaintStatusLoadingBinding
import id.evdabex.aca.interactor_customer.uimodel.ContactUsTicketDetail
import java.util.Locale

class ContactUsAdapter2(
    listener: ContactUsTicketClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set once in init from the constructor argument and passed to every ticket row on bind; when
     * it is null, ticket taps do nothing.
     */
    private val listener: ContactUsTicketClickListener?
    private val diffCallback = ComplaintDiffCallback()
    private val differ = AsyncListDiffer(this, diffCallback)

    companion object {
        private const val ITEM_TYPE_LOADING = 0
        private const val ITEM_TYPE_COMPLAINT = 1
    }

    init {
        this.listener = listener
    }

    fun submitList(newList: List<ContactUsComplaintAdapterModel>) {
        // A copy is submitted because AsyncListDiffer skips a submission that is the same instance
        // as its current list.
        differ.submitList(newList.toList())
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else, so it compiles only while it covers every subtype, and a new
        // subtype must be mapped here.
        return when (differ.currentList[position]) {
            is ContactUsComplaintAdapterModel.PlaceholderItem -> ITEM_TYPE_LOADING
            is ContactUsComplaintAdapterModel.ComplaintItem -> ITEM_TYPE_COMPLAINT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder rows have no data to bind. The cast holds because only ComplaintItem
        // positions get the complaint view type, which creates a ComplaintViewHolder.
        if (holder is ComplaintViewHolder) {
            val item = differ.currentList[position] as ContactUsComplaintAdapterModel.ComplaintItem
            holder.bindTicket(item.item, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An unknown view type gets a placeholder row.
        return when (viewType) {
            ITEM_TYPE_LOADING -> SimpleViewHolder.createViewHolder(parent)
            ITEM_TYPE_COMPLAINT -> ComplaintViewHolder.createViewHolder(parent)
            else -> SimpleViewHolder.createViewHolder(parent)
        }
    }

    private class ComplaintDiffCallback : DiffUtil.ItemCallback<ContactUsComplaintAdapterModel>() {
        override fun areItemsTheSame(
            oldItem: ContactUsComplaintAdapterModel,
            newItem: ContactUsComplaintAdapterModel
        ): Boolean {
            // Equal ids mark the same ticket across lists, which lets DiffUtil move or update the
            // row instead of replacing it.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ContactUsComplaintAdapterModel,
            newItem: ContactUsComplaintAdapterModel
        ): Boolean {
            // Uses equals, so a same-id pair that differs is rebound.
            return oldItem == newItem
        }
    }

    private class ComplaintViewHolder private constructor(
        private val binding: AddressCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        companion object {
            fun createViewHolder(parent: ViewGroup): ComplaintViewHolder {
                val binding = AddressCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return ComplaintViewHolder(binding)
            }
        }

        fun bindTicket(item: ContactUsTicketDetail, listener: ContactUsTicketClickListener?) {
            binding.run {

                // When showTitle is false the title view is hidden and its old text is left in
                // place.
                if (item.showTitle) {
                    valueText.text = item.title
                    valueText.visibility = View.VISIBLE
                } else {
                    valueText.visibility = View.GONE
                }

                // Status is compared in upper case, so "open" and "Open" also match; any other
                // status clears the hint's text.
                when (item.statusTicket.uppercase(Locale.getDefault())) {
                    "OPEN" -> {
                        // OPEN and CLOSED each set both a colour and a text from resources.
                        hintText.setTextColor(ContextCompat.getColor(context, R.color.status_open))
                        hintText.text = context.getString(R.string.status_open_text)
                    }

                    "CLOSED" -> {
                        hintText.setTextColor(ContextCompat.getColor(context, R.color.status_closed))
                        hintText.text = context.getString(R.string.status_closed_text)
                    }

                    else -> {
                        hintText.text = ""
                    }
                }

                // ticketNo goes into actionText and waybill into labelText. Both are set on every
                // bind, so a recycled row never shows an earlier ticket's values.
                actionText.text = item.ticketNo
                labelText.text = item.waybill

                // The click captures this bind's item, so a recycled row reports the ticket it
                // currently shows.
                secondCard.setOnClickListener {
                    listener?.onTicketClick(item)
                }
            }
        }
    }

    private class SimpleViewHolder private constructor(
        binding: ComplaintStatusLoadingBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun createViewHolder(parent: ViewGroup): SimpleViewHolder {
                // This holder has no bind step, so the layout is shown as inflated.
                val binding = ComplaintStatusLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return SimpleViewHolder(binding)
            }
        }
    }

    /**
     * Called with the ticket whose second card was tapped.
     */
    interface ContactUsTicketClickListener {
        fun onTicketClick(item: ContactUsTicketDetail)
    }
}
