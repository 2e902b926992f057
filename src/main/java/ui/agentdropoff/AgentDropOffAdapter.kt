/*
 * Keeps three pieces of state: the agent rows, a flag for the trailing loading row, and the
 * selected adapter position. Agent rows take positions 0 to mitras.size - 1, and the loading row,
 * when shown, takes position mitras.size. setMitras replaces all rows at once, while addLoading
 * and removeLoading only toggle the flag and notify a single insert or removal at that last index.
 */
package ui.agentdropoff

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.SummaryItemBinding
import id.evdabex.aca.interactor_order.uimodel.AgentDropOffRewrite
import id.evdabex.aca.R

/**
 * The drop-off agents near the user, nearest first as the backend sends them, one row each (name,
 * address, distance, opening hours); a tap selects the agent and tells the listener. While a
 * further page loads, a loading row ends the list.
 */
class AgentDropOffAdapter(private val listener: OnMitraSelectedListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnMitraSelectedListener {
        fun onMitraSelected(mitra: AgentDropOffRewrite)
    }

    private val mitras = ArrayList<AgentDropOffRewrite>()
    private var loading = false
    /**
     * This is a position, not an agent, so it stays on the same index while later pages are added
     * after it.
     */
    private var selected = RecyclerView.NO_POSITION

    /** Shows [list] (every page loaded so far); a first page also drops the selection. */
    fun setMitras(list: List<AgentDropOffRewrite>, firstPage: Boolean) {
        // For later pages the old position stays highlighted.
        if (firstPage) selected = RecyclerView.NO_POSITION
        mitras.clear()
        mitras.addAll(list)
        notifyDataSetChanged()
    }

    fun addLoading() {
        // Without this guard, a second call would report an insert while the count stays the same.
        if (loading) return
        loading = true
        // With 10 agents, the loading row is inserted at position 10 and the count becomes 11.
        notifyItemInserted(mitras.size)
    }

    fun removeLoading() {
        if (!loading) return
        loading = false
        notifyItemRemoved(mitras.size)
    }

    fun clearSelected() {
        val old = selected
        selected = RecyclerView.NO_POSITION
        if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
    }

    /**
     * For example, 10 agents while loading give 11 rows.
     */
    override fun getItemCount(): Int = mitras.size + if (loading) 1 else 0

    /**
     * Any position past the agents is the loading row.
     */
    override fun getItemViewType(position: Int): Int = if (position < mitras.size) TYPE_MITRA else TYPE_LOADING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_MITRA) {
            MitraHolder(SummaryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            object : RecyclerView.ViewHolder(ProgressBar(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                isIndeterminate = true
            }) {}
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading row has nothing to bind.
        if (holder !is MitraHolder) return
        val mitra = mitras[position]
        with(holder.binding) {
            titleText.text = mitra.shopName
            subtitleText.text = mitra.address
            priceText.text = root.context.getString(R.string.findDropoffMitraDistance, mitra.distance.toString())
            statusText.text = mitra.status
            dateText.text = root.context.getString(R.string.findDropoffMitraHours, mitra.operatingHour.open, mitra.operatingHour.close)
            root.isSelected = position == selected
            root.setOnClickListener {
                // The position is read at tap time, since the row may have moved since it was
                // bound.
                val at = holder.bindingAdapterPosition
                // Ignores taps on a holder that is no longer bound and taps past the agent rows.
                if (at == RecyclerView.NO_POSITION || at >= mitras.size) return@setOnClickListener
                val old = selected
                selected = at
                // Rebinding both rows moves the highlight from the old row to the new one.
                if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
                notifyItemChanged(at)
                listener.onMitraSelected(mitras[at])
            }
        }
    }

    class MitraHolder(val binding: SummaryItemBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val TYPE_MITRA = 0
        const val TYPE_LOADING = 1
    }
}
