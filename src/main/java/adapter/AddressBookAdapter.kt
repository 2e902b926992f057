package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCardBinding
import id.evdabex.aca.R
import id.evdabex.aca.interactor_customer.uimodel.AddressCard

/**
 * The first saved addresses in a row, the chosen one marked, and a last card that adds an address.
 * A tap on an address hands its id on; a tap on the last card asks for a new one.
 */
class AddressBookAdapter(
    private val addresses: List<AddressCard>,
    private val onAddressClicked: (String) -> Unit,
    private val onAddClicked: () -> Unit,
    private val selectedId: String? = null,
) : RecyclerView.Adapter<AddressBookAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The cards stand side by side in a horizontal list.
        binding.root.layoutParams.width = (parent.resources.displayMetrics.density * 240).toInt()
        return ViewHolder(binding)
    }

    override fun getItemCount() = addresses.size + 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        if (position == addresses.size) {
            binding.cardTitle.text = binding.root.context.getString(R.string.select_address_add)
            binding.cardSubtitle.text = ""
            binding.root.isSelected = false
            binding.root.setOnClickListener { onAddClicked() }
            return
        }
        val address = addresses[position]
        binding.cardTitle.text = address.alias.ifEmpty { address.name }
        binding.cardSubtitle.text = address.address
        binding.root.isSelected = address.id == selectedId
        binding.root.setOnClickListener { onAddressClicked(address.id) }
    }
}
