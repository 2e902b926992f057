package createorder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.CardInfoBinding
import id.evdabex.aca.interactor_common.uimodel.ItemDimensionOption
import id.evdabex.aca.interactor_order.uimodel.Item

/**
 * The rows of the item list screen (item_list_layout): name, category, weight, notes and the
 * package size the item's dimensions match. Opened to pick an item for an order ([isForOrder]), a
 * tap on a row selects it (the row shows selected); the row's icon opens the item's actions.
 * [isHideButton] is kept for a pick button on the row, which item_list_layout does not have.
 */
class ItemAdapter(
    private val listener: Listener,
    private val isForOrder: Boolean,
    private val isHideButton: Boolean,
) : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

    interface Listener {
        fun onItemClick(item: Item)
        fun findMatchingOption(item: Item): ItemDimensionOption?
        fun onItemAction(item: Item)
    }

    private val items = ArrayList<Item>()
    private var selected = RecyclerView.NO_POSITION

    fun setItems(newItems: List<Item>) {
        items.clear()
        items.addAll(newItems)
        selected = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        selected = RecyclerView.NO_POSITION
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
            footerText.text = listener.findMatchingOption(item)?.packageTitle ?: ""
            root.isSelected = isForOrder && holder.bindingAdapterPosition == selected
            root.setOnClickListener {
                if (!isForOrder) return@setOnClickListener
                val previous = selected
                selected = holder.bindingAdapterPosition
                if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
                notifyItemChanged(selected)
                listener.onItemClick(item)
            }
            icon.setOnClickListener { listener.onItemAction(item) }
        }
    }

    class ViewHolder(val binding: CardInfoBinding) : RecyclerView.ViewHolder(binding.root)
}
