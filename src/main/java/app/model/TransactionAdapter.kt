package app.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.PriceSummaryBinding
import id.evdabex.aca.R
import id.evdabex.aca.interactor_wallet.uimodel.SakuAjaTransaction

/**
 * Lists SakuAja transactions (rows of saku_aja_transaction_list_item); each item pairs a
 * transaction with whether its date header is shown, as CashoutHistoryAdapter does for cash-outs.
 */
class TransactionAdapter : RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder>() {

    private val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Pair<SakuAjaTransaction, Boolean>>() {
        override fun areItemsTheSame(oldItem: Pair<SakuAjaTransaction, Boolean>, newItem: Pair<SakuAjaTransaction, Boolean>) =
            oldItem.first.transactionId == newItem.first.transactionId

        override fun areContentsTheSame(oldItem: Pair<SakuAjaTransaction, Boolean>, newItem: Pair<SakuAjaTransaction, Boolean>) =
            oldItem == newItem
    })

    /** The list is copied, since the view model keeps adding to the one it hands over. */
    fun updateList(list: List<Pair<SakuAjaTransaction, Boolean>>) {
        differ.submitList(list.toList())
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder =
        TransactionViewHolder(PriceSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val (transaction, isDateShown) = differ.currentList[position]
        holder.bind(transaction, isDateShown)
    }

    class TransactionViewHolder(private val binding: PriceSummaryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(transaction: SakuAjaTransaction, isDateShown: Boolean) {
            val context = binding.root.context
            binding.subtotalText.visibility = if (isDateShown) View.VISIBLE else View.GONE
            binding.subtotalText.text = transaction.date
            binding.shippingText.text = transaction.transactionType
            binding.taxText.text = transaction.transactionId
            binding.discountText.text = transaction.note.orEmpty()
            binding.totalText.text = transaction.amount
            // "ADD" is money coming in; any other operation is money going out.
            binding.totalText.setTextColor(
                ContextCompat.getColor(context, if (transaction.operation == "ADD") R.color.pointAdded else R.color.pointDeducted)
            )
        }
    }
}
