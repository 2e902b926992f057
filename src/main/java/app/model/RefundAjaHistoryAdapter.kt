package app.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPriceBinding
import id.evdabex.aca.R
import id.evdabex.aca.interactor_wallet.uimodel.TransactionDetail

/**
 * The refund history rows: each transaction with its amount; the Boolean of a row says whether its
 * date heads it (the first row of a day).
 */
class RefundAjaHistoryAdapter : RecyclerView.Adapter<RefundAjaHistoryAdapter.ViewHolder>() {
    private val items = ArrayList<Pair<TransactionDetail, Boolean>>()

    /** Shows the rows given in place of the ones shown. */
    fun add(list: List<Pair<TransactionDetail, Boolean>>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val (detail, isDateShown) = items[position]
        holder.bind(detail, isDateShown)
    }

    class ViewHolder(private val binding: ItemPriceBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(detail: TransactionDetail, isDateShown: Boolean) {
            // The date heads the first row of a day (container holds it; header is the row itself).
            binding.container.visibility = if (isDateShown) View.VISIBLE else View.GONE
            binding.subtitleText.text = detail.date
            // The transaction's label (refund, cash-out), else its type; then its waybill or number.
            binding.titleText.text = detail.type ?: detail.transactionType
            binding.actionText.text = detail.awbTransactionId ?: detail.transactionId
            binding.priceText.text = binding.root.context.getString(R.string.AMOUNT_FORMAT, detail.amount)
        }
    }
}
