package ui.pagination

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list adapter over a fixed item list: each row is inflated with bindingInflater and filled by
 * bind.
 */
class CommonRecyclerAdapter<T, B : ViewBinding>(
    private var itemList: List<T>,
    private val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> B,
    private val bind: (B, T) -> Unit
) : RecyclerView.Adapter<CommonRecyclerAdapter.ViewHolder<B>>() {

    class ViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(bindingInflater(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = itemList.size

    /** Shows the given items in place of the current ones. */
    fun setItems(items: List<T>) {
        itemList = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder<B>, position: Int) = bind(holder.binding, itemList[position])
}
