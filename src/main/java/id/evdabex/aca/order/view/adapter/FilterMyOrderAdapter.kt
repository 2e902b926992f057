package id.evdabex.aca.order.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.CheckableItemBinding
import id.evdabex.aca.interactor_order.uimodel.EcommerceList

/**
 * The rows of the my-orders filter sheet: one checkable row per store (name and check mark); a tap
 * on the row or its check box hands the row's item to onToggle, which flips it in the view model.
 */
class FilterMyOrderAdapter(
    private val onToggle: (EcommerceList) -> Unit
) : ListAdapter<EcommerceList, FilterMyOrderAdapter.ViewHolder>(Diff) {

    class ViewHolder(val binding: CheckableItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(CheckableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.label.text = item.nameEcommerce
        holder.binding.checkBox.isChecked = item.isChecked
        holder.binding.checkBox.setOnClickListener { onToggle(item) }
        holder.binding.root.setOnClickListener { onToggle(item) }
    }

    private object Diff : DiffUtil.ItemCallback<EcommerceList>() {
        override fun areItemsTheSame(oldItem: EcommerceList, newItem: EcommerceList) =
            oldItem.codeEcommerce == newItem.codeEcommerce

        override fun areContentsTheSame(oldItem: EcommerceList, newItem: EcommerceList) = oldItem == newItem
    }
}
