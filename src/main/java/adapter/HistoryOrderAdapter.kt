// The list of HistoryOrderFragment (a recipient picked from past orders): one row per past order, then a footer that shows while more pages may follow.
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.ItemCardBinding2
import id.evdabex.aca.interactor_order.uimodel.HistoryOrder

class HistoryOrderAdapter(
    private val onItemClick: (HistoryOrder, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds Any, but bind casts each entry to HistoryOrder, so only orders may be submitted.
     */
    private val items = ArrayList<Any>()
    private var selected = RecyclerView.NO_POSITION
    private var endReached = false

    class ItemHolder(val binding: ItemCardBinding2) : RecyclerView.ViewHolder(binding.root) {
        val view: View get() = binding.root
    }

    inner class FooterHolder(private val progress: ProgressBar) : RecyclerView.ViewHolder(progress) {
        /** The footer shows a progress while more pages may follow. */
        fun bind(isEndReached: Boolean) {
            endReached = isEndReached
            progress.isVisible = !isEndReached
        }
    }

    /** Shows the list as it now stands (the view model's loaded pages) and whether more pages may follow. */
    fun submitItems(list: ArrayList<Any>, isEndReached: Boolean) {
        endReached = isEndReached
        items.clear()
        items.addAll(list)
        // A pick beyond the new list is dropped: a pick at 12 with 10 new items is cleared, while
        // a pick at 3 stays even if a different order now sits there.
        if (selected >= items.size) selected = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    /** Drops the picked row; clear undoes its look on screen. */
    fun setOnClearSelection(clear: (Int) -> Unit) {
        // The pick is cleared before clear runs, so if clear rebinds that row it draws unpicked.
        val position = selected
        selected = RecyclerView.NO_POSITION
        if (position != RecyclerView.NO_POSITION) clear(position)
    }

    /**
     * One extra position holds the footer, so even an empty list shows it.
     */
    override fun getItemCount() = items.size + 1

    /**
     * With 5 orders, positions 0 to 4 are order rows and position 5 is the footer.
     */
    override fun getItemViewType(position: Int) = if (position < items.size) TYPE_ITEM else TYPE_FOOTER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_ITEM) {
            ItemHolder(ItemCardBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            // The footer is a bare ProgressBar made in code and stretched across the width.
            FooterHolder(ProgressBar(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FooterHolder -> holder.bind(endReached)
            is ItemHolder -> {
                val order = items[position] as HistoryOrder
                holder.binding.titleText.text = order.receiverName
                holder.binding.subtitleText.text = order.receiverPhone
                // Only the text before the "|| Detail:" marker is shown, trimmed: "Street 1 ||
                // Detail: back gate" shows "Street 1"; an address without the marker is shown
                // whole.
                holder.binding.priceText.text = order.receiverAddress.split("|| Detail:")[0].trim()
                holder.binding.badgeText.text = order.receiverDistrict
                holder.view.isSelected = position == selected
                holder.view.setOnClickListener {
                    val at = holder.bindingAdapterPosition
                    // NO_POSITION means the row is no longer in the adapter's data, so the tap is
                    // ignored.
                    if (at == RecyclerView.NO_POSITION) return@setOnClickListener
                    val previous = selected
                    selected = at
                    // Only the old row is redrawn here; the new one shows as picked once it is
                    // next bound.
                    if (previous != RecyclerView.NO_POSITION && previous != at) notifyItemChanged(previous)
                    onItemClick(order, at)
                }
            }
        }
    }

    private companion object {
        const val TYPE_ITEM = 0
        const val TYPE_FOOTER = 1
    }
}
