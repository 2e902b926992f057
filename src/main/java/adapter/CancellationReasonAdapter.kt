/*
 * Keeps the reasons, the selected position and the typed note as adapter state. A tap on a label
 * and an edit in the note field both change that state and then call notifyListener, which works
 * out validity and reports it. Moving the selection redraws just the old and new rows. The note
 * survives selection changes and is reported only while the code-99 reason is selected.
 */
package adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.RecipientItemBinding
import id.evdabex.aca.interactor_order.uimodel.CancelReason

/**
 * The reasons a user can give for cancelling an order, one row each (cancellation_reason_list_item).
 * One reason is selected at a time; the reason with code "99" takes a note, and is valid only with
 * one. Each change is passed to the listener with the selected reason and the note.
 */
class CancellationReasonAdapter(
    private val listener: OnCancelReasonListener
) : RecyclerView.Adapter<CancellationReasonAdapter.ViewHolder>() {

    interface OnCancelReasonListener {
        fun onReasonChanged(valid: Boolean, selected: CancelReason, optional: String?)
    }

    private val reasons = arrayListOf<CancelReason>()
    private var selectedPosition = RecyclerView.NO_POSITION
    private var note: String? = null

    fun submitReasons(list: List<CancelReason>) {
        reasons.clear()
        reasons.addAll(list)
        // indexOfFirst gives -1 when no reason is flagged, the same value as NO_POSITION, so no
        // row starts selected; the listener is not called here and the note is kept.
        selectedPosition = list.indexOfFirst { it.isSelected }
        notifyDataSetChanged()
    }

    private fun notifyListener() {
        val selected = reasons.getOrNull(selectedPosition) ?: return
        // Valid unless the code-99 reason is selected with a null or blank note: code 99 with the
        // note "  " is invalid, and any other code is valid whatever the note.
        val valid = selected.reasonCode != OTHER_REASON_CODE || !note.isNullOrBlank()
        listener.onReasonChanged(valid, selected, if (selected.reasonCode == OTHER_REASON_CODE) note else null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RecipientItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = reasons.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val reason = reasons[position]
        val selected = position == selectedPosition
        holder.binding.label.text = reason.reasonDesc
        holder.binding.label.isSelected = selected
        holder.binding.input.visibility =
            if (selected && reason.reasonCode == OTHER_REASON_CODE) View.VISIBLE else View.GONE
        holder.binding.divider.visibility = if (position == reasons.size - 1) View.GONE else View.VISIBLE
        holder.binding.label.setOnClickListener {
            val previous = selectedPosition
            // The position is read at tap time, not the one captured at bind.
            selectedPosition = holder.bindingAdapterPosition
            if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            notifyListener()
        }
    }

    inner class ViewHolder(val binding: RecipientItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Every row's field has a watcher, but only edits in the selected row reach
                    // the shared note.
                    if (bindingAdapterPosition != selectedPosition) return
                    note = s?.toString()
                    notifyListener()
                }
            })
        }
    }

    private companion object {
        const val OTHER_REASON_CODE = "99"
    }
}
