package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.CheckboxSectionBinding
import app.util.FormatUtils
import id.evdabex.aca.R
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary

/**
 * The orders of the insurance recommendation sheet (item_insurance_reccomendation): each shows its
 * recipient, item and the fee of its recommended insurance, and a check box that reports the order
 * and its new state to clickEvent.
 */
class InsuranceListAdapter(
    private val context: Context,
    private val dataList: List<OrderTemporary>,
    private val clickEvent: (OrderTemporary, Boolean) -> Unit
) : RecyclerView.Adapter<InsuranceListAdapter.ViewHolder>() {

    private val checkedPositions = mutableSetOf<Int>()

    class ViewHolder(val binding: CheckboxSectionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(CheckboxSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = dataList[position]
        // The first insurance with a fee, as the single-order sheet shows it.
        val insurance = order.insuranceList.find { it.insuranceFee > 0 }
        holder.binding.titleText.text = order.receiverName
        holder.binding.firstText.text = order.itemDescription?.itemName ?: ""
        holder.binding.secondText.text = insurance?.insuranceName ?: ""
        holder.binding.thirdText.text = context.getString(
            R.string.insurance_fee_format,
            FormatUtils.instance.formatThousands(insurance?.insuranceFee.toString(), "0")
        )
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        holder.binding.checkBox.isChecked = position in checkedPositions
        holder.binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) checkedPositions.add(position) else checkedPositions.remove(position)
            clickEvent(order, isChecked)
        }
    }
}
