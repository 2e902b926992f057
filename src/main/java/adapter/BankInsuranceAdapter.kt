/*
 * Binds a private copy of the banks, replaced whole by setItems, to rows that show the name as the
 * value and the short name as the label. Each row's tap goes to OnBankClickListener with the bank
 * bound to that row.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemFooterBinding
import id.evdabex.aca.interactor_customer.uimodel.BankListData

/**
 * The banks of BankInsuranceActivity, one row each (its name, with its short name under it); a tap
 * on a row hands its bank to the listener.
 */
class BankInsuranceAdapter(private val listener: OnBankClickListener) :
    RecyclerView.Adapter<BankInsuranceAdapter.ViewHolder>() {

    interface OnBankClickListener {
        fun onBankClick(bankList: BankListData)
    }

    private val items = ArrayList<BankListData>()

    fun setItems(banks: List<BankListData?>) {
        items.clear()
        // Null entries are dropped, so positions count only real banks; an empty or all-null list
        // gives no rows.
        items.addAll(banks.filterNotNull())
        // A full redraw, since the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bank = items[position]
        holder.binding.value.text = bank.bankName
        holder.binding.label.text = bank.bankShortName
        holder.binding.getRoot().setOnClickListener { listener.onBankClick(bank) }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: ItemFooterBinding) : RecyclerView.ViewHolder(binding.getRoot())
}
