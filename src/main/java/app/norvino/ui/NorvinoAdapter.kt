/*
 * Shows norvino rows in a RecyclerView, diffing each new list off the main thread with
 * AsyncListDiffer keyed by getKey. submitSmartBoxes wraps each Norvino in a NorvinoItem, submits
 * the rows and keeps a copy in items. showLoading then resubmits that copy with an EmptyItem
 * appended, shown as a shimmer placeholder, and showContent resubmits it without the placeholder.
 * View type 1 maps NorvinoItem to NorvinoViewHolder and type 0 maps EmptyItem to SimpleViewHolder;
 * clicks on available rows reach the listener.
 */
package app.norvino.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.SummaryBinding
import kotlin.NotImplementedError
import id.evdabex.aca.interactor_common.uimodel.Lattices
import id.evdabex.aca.interactor_common.uimodel.Norvino
import model.SmartboxAdapterModel
import id.evdabex.aca.R

class NorvinoAdapter(
    private val listener: OnNorvinoClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val diffCallback = NorvinoDiffCallback()
    private val differ = AsyncListDiffer(this, diffCallback)
    /**
     * Holds the last submitted norvino rows so the loading placeholder can be appended to them
     * and later removed by resubmitting this list.
     */
    private val items = arrayListOf<SmartboxAdapterModel>()

    /**
     * Two rows are the same item when their keys match and need no rebind when they are equal, so
     * a changed Norvino under the same key is redrawn in place.
     */
    class NorvinoDiffCallback : DiffUtil.ItemCallback<SmartboxAdapterModel>() {
        override fun areItemsTheSame(
            oldItem: SmartboxAdapterModel,
            newItem: SmartboxAdapterModel
        ): Boolean {
            return oldItem.getKey() == newItem.getKey()
        }

        override fun areContentsTheSame(
            oldItem: SmartboxAdapterModel,
            newItem: SmartboxAdapterModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    interface OnNorvinoClickListener {
        fun onNorvinoClick(norvino: Norvino)
    }

    private class NorvinoViewHolder(
        private val binding: SummaryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(norviNo: Norvino, mListener: OnNorvinoClickListener) {
            val latticeCount = countLattices(norviNo.lattices)
            // A row is available only with at least one lattice and openStatus 1; otherwise its
            // texts are disabled, the closed icon is shown and the click listener is removed, so a
            // recycled view never keeps an old handler.
            val isAvailable = latticeCount > 0 && norviNo.openStatus == 1

            binding.apply {
                labelText.isEnabled = isAvailable
                noteText.isEnabled = isAvailable
                totalLabelText.isEnabled = isAvailable
                totalValueText.isEnabled = isAvailable

                // Reset on every bind because handleClick switches to the selected drawable, and a
                // recycled view would otherwise stay highlighted.
                rootLayout.setBackgroundResource(R.drawable.default_background)
                if (isAvailable) {
                    rootLayout.setOnClickListener { handleClick(this@NorvinoViewHolder, mListener, norviNo) }
                    icon.setImageResource(R.drawable.open_icon)
                }else {
                    rootLayout.setOnClickListener(null)
                    icon.setImageResource(R.drawable.closed_icon)
                }

                labelText.text = norviNo.norvinoName
                valueText.text = context.getString(R.string.txt_distance, norviNo.distance)
                noteText.text = norviNo.detailAddress
                totalLabelText.text = context.getString(R.string.txt_open, norviNo.operationalTime)
                totalValueText.text = context.getString(R.string.txt_lattice, latticeCount)
            }
        }

        private fun handleClick(holder: NorvinoViewHolder, mListener: OnNorvinoClickListener, norviNo: Norvino) {
            // Only this row's view changes; other rows keep their background until they are
            // rebound.
            holder.binding.rootLayout.setBackgroundResource(R.drawable.selected_background)
            mListener.onNorvinoClick(norviNo)
        }

        /**
         * Null sizes count as zero, e.g. small 2, medium null, large 1 gives 3; a null Lattices
         * gives 0.
         */
        private fun countLattices(lattices: Lattices?): Int {
            return lattices?.run { (small ?: 0) + (medium ?: 0) + (large ?: 0) } ?: 0
        }

        companion object {
            fun create(parent: ViewGroup): NorvinoViewHolder {
                val view = SummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return NorvinoViewHolder(view)
            }
        }
    }

    private class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view)

    fun showLoading(){
        /**
         * Builds a new list instead of changing items, so items keeps only the norvino rows and
         * showContent can drop the placeholder again.
         */
        val tempList = arrayListOf<SmartboxAdapterModel>()
        tempList.addAll(items)
        tempList.add(SmartboxAdapterModel.EmptyItem)
        differ.submitList(tempList)
    }

    fun showContent(){
        // toList gives a new instance, because AsyncListDiffer ignores a submit of the same list
        // object it already holds.
        differ.submitList(items.toList())
    }

    fun submitSmartBoxes(smartBoxes: List<Norvino>) {
        val newItems = smartBoxes.map { SmartboxAdapterModel.NorvinoItem(it) }
        // newItems is a separate list from items, so clearing and refilling items afterwards does
        // not change the list the differ holds.
        differ.submitList(newItems)
        items.clear()
        items.addAll(newItems)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any other model subtype throws, and onCreateViewHolder rejects any other view type the
        // same way.
        return when (differ.currentList[position]) {
            is SmartboxAdapterModel.NorvinoItem -> 1
            is SmartboxAdapterModel.EmptyItem -> 0
            else -> throw NotImplementedError("NorviNo type not found")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NorvinoViewHolder -> {
                // View type 1 is only returned for NorvinoItem, so a NorvinoViewHolder is always
                // bound to that type and the cast holds.
                val norvinoItem = differ.currentList[position] as SmartboxAdapterModel.NorvinoItem
                holder.bind(norvinoItem.norvino, listener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Type 0 inflates a placeholder layout with no data binding; onBindViewHolder leaves
            // these holders untouched.
            0 -> SimpleViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.recyclerview_shimmer_loading, parent, false)
            )
            1 -> NorvinoViewHolder.create(parent)
            else -> throw NotImplementedError("Unknown ViewType")
        }
    }
}
