package id.evdabex.aca.order.view.adapter.createorder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.CardInfoBinding
import id.evdabex.aca.interactor_order.uimodel.Item

/**
 * The rows of the item list (item_list_layout): name, category, weight and notes. A tap on a row
 * picks the item when the list was opened to pick one, else opens it for editing; the row's icon
 * deletes it.
 */
class ItemAdapter(private val listener: Listener, private val isPick: Boolean) :
    RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

    interface Listener {
        fun onEdit(item: Item)
        fun onPick(item: Item)
        fun onDelete(item: Item)
    }

    private val items = ArrayList<Item>()

    fun submit(newItems: List<Item>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(CardInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            titleText.text = item.name
            subtitleText.text = item.category
            valueText.text = item.userWeight?.let { "$it kg" } ?: ""
            captionText.text = item.notes
            root.setOnClickListener { if (isPick) listener.onPick(item) else listener.onEdit(item) }
            icon.setOnClickListener { listener.onDelete(item) }
        }
    }

    class ViewHolder(val binding: CardInfoBinding) : RecyclerView.ViewHolder(binding.root)
}
