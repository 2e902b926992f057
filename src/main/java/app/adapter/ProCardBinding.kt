package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.ButtonRowBinding
import id.evdabex.aca.R
import id.evdabex.aca.interactor_order.uimodel.TemplateSolrelix

/**
 * The rows of the solrelix template list (template_solrelix_list_item): each template shows its
 * label, the sender's name, phone and address and the item category. A tap on the row edits the
 * template, its delete text deletes it and its button shares it.
 */
class ProCardBinding(
    private val templates: List<TemplateSolrelix>,
    private val onEdit: (TemplateSolrelix) -> Unit,
    private val onDelete: (TemplateSolrelix) -> Unit,
    private val onShare: (TemplateSolrelix) -> Unit
) : RecyclerView.Adapter<ProCardBinding.ViewHolder>() {

    class ViewHolder(val binding: ButtonRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ButtonRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = templates.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val template = templates[position]
        with(holder.binding) {
            labelOne.text = template.label
            labelTwo.text = template.shipperName
            labelThree.text = template.shipperPhone
            labelFour.text = template.shipperAddress
            labelFive.text = template.itemCategory
            labelSix.setText(R.string.special_solrelix_delete_template)
            submitButton.setText(R.string.special_solrelix_share_template)
            root.setOnClickListener { onEdit(template) }
            labelSix.setOnClickListener { onDelete(template) }
            submitButton.setOnClickListener { onShare(template) }
        }
    }
}
