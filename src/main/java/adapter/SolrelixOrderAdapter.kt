package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.SolrelixOrderListItemBinding
import id.evdabex.aca.R
import id.evdabex.aca.interactor_order.uimodel.SolrelixOrder

/**
 * The rows of the solrelix order list: each order filled in from a shared template shows its
 * template label, the recipient and the recipient's city, its code and item category; its button
 * hands the order to [onCreateOrder].
 */
class SolrelixOrderAdapter(
    private val context: Context,
    private val orders: List<SolrelixOrder>,
    private val onCreateOrder: (SolrelixOrder) -> Unit
) : RecyclerView.Adapter<SolrelixOrderAdapter.ViewHolder>() {

    class ViewHolder(val binding: SolrelixOrderListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(SolrelixOrderListItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = orders.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = orders[position]
        with(holder.binding) {
            titleLabel.text = order.label
            cardTitle.text = order.receiverName
            cardValue.text = order.receiverCity
            cardLabel.text = order.solrelixCode
            descriptionText.text = order.itemCategory
            cardButton.setText(R.string.special_solrelix_create_order)
            cardButton.setOnClickListener { onCreateOrder(order) }
        }
    }
}
