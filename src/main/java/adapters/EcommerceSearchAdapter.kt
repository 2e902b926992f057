/*
 * Keeps the list that setItems last passed, without copying it, and redraws every row on each
 * call. The check box only mirrors each item's isChecked, so a tap changes nothing on screen until
 * the listener's side changes the item and calls setItems again.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.CheckableItemBinding
import id.evdabex.aca.interactor_order.uimodel.EcommerceConnect

/**
 * EcommerceSearchListActivity's rows (ecommerce_search_list_item): a partner's name with a check
 * box showing isChecked (1); a tap on the row hands the partner to the listener.
 */
class EcommerceSearchAdapter(private val listener: OnItemClickListener) :
    RecyclerView.Adapter<EcommerceSearchAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(ecommerce: EcommerceConnect.Connects)
    }

    private var items: List<EcommerceConnect.Connects> = emptyList()

    fun setItems(items: List<EcommerceConnect.Connects>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(CheckableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.label.text = item.nameEcommerce
        // Only 1 counts as checked; 0 or any other value shows the box empty.
        holder.binding.checkBox.isChecked = item.isChecked == 1
        // The box ignores taps, so each tap reaches the row's listener.
        holder.binding.checkBox.isClickable = false
        holder.binding.root.setOnClickListener { listener.onItemClick(item) }
    }

    override fun getItemCount() = items.size

    class ViewHolder(val binding: CheckableItemBinding) : RecyclerView.ViewHolder(binding.root)
}
