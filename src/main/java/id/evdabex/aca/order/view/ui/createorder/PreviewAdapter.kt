/*
 * Shows the view model's orderTemporaries as one-line text rows. Each count and bind reads the
 * live value, and the adapter keeps no list of its own.
 */
package id.evdabex.aca.order.view.ui.createorder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.order.viewmodel.OrderViewModel

/** A preview of the screen's orders: one row per recipient, its name and address. */
class PreviewAdapter(private val viewModel: OrderViewModel) : RecyclerView.Adapter<PreviewAdapter.ViewHolder>() {

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    /**
     * A null list counts as zero rows, so no row is bound before the orders arrive.
     */
    override fun getItemCount(): Int = viewModel.orderTemporaries.value?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding happens only for positions below getItemCount, which is zero while the value is
        // null.
        val order = viewModel.orderTemporaries.value!![position]
        holder.text.text = "${order.receiverName}, ${order.receiverAddress}"
    }
}
