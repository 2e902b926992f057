/*
 * Shows a list of address cards, with loading rows, in a RecyclerView. Lists passed to submitList
 * are diffed by an AsyncListDiffer, and its current list then drives the item count, the view
 * types and the binding. Each address row is bound with the adapter's fixed mode and selected id:
 * the selected id picks the highlighted background, and the mode decides whether tapping the card
 * is enabled. Taps go to an optional AddressClickListener, which has one method for selecting a
 * card and one for editing it.
 */
package adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import id.evdabex.aca.R
import app.ui.binding.ConstraintGridBinding
import id.evdabex.aca.interactor_customer.uimodel.AddressCard

class AddressAdapter(
    private val mode: String?,
    private val selectedId: String?,
    private val listener: AddressClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val diffCallback = AddressDiffCallback()
    /**
     * Diffs run off the main thread and their updates are dispatched to this adapter, so every
     * position lookup below reads differ.currentList, never a submitted list.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    companion object {
        private const val ITEM_TYPE_LOADING = 0
        private const val ITEM_TYPE_ADDRESS = 1
    }

    fun submitList(newList: List<AddressListItem>) {
        // A copy is submitted because AsyncListDiffer ignores a list that is the same instance as
        // its current one, so a caller that re-submits a list it has changed would otherwise see
        // no update.
        differ.submitList(newList.toList())
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // EmptyAddressItem rows map to the loading type, and any subtype other than the two listed
        // throws.
        return when (differ.currentList[position]) {
            is AddressListItem.EmptyAddressItem -> ITEM_TYPE_LOADING
            is AddressListItem.AddressItem -> ITEM_TYPE_ADDRESS
            else -> throw NotImplementedError("Norvino type not found")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows have nothing to bind. The cast holds because only AddressItem positions get
        // the address view type, which is what creates an AddressViewHolder.
        if (holder is AddressViewHolder) {
            val item = differ.currentList[position] as AddressListItem.AddressItem
            holder.bindAddress(item.address, mode, listener, selectedId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An unknown view type falls back to a loading row rather than failing.
        return when (viewType) {
            ITEM_TYPE_LOADING -> LoadingViewHolder.createViewHolder(parent)
            ITEM_TYPE_ADDRESS -> AddressViewHolder.createViewHolder(parent)
            else -> LoadingViewHolder.createViewHolder(parent)
        }
    }

    private class AddressDiffCallback : DiffUtil.ItemCallback<AddressListItem>() {
        override fun areItemsTheSame(
            oldItem: AddressListItem,
            newItem: AddressListItem
        ): Boolean {
            // Rows with equal id count as the same item, so they are moved or updated instead of
            // removed and re-inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: AddressListItem,
            newItem: AddressListItem
        ): Boolean {
            // Uses equals, so a same-id pair that compares unequal is rebound.
            return oldItem == newItem
        }
    }

    class AddressViewHolder private constructor(
        private val binding: ConstraintGridBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        companion object {
            fun createViewHolder(parent: ViewGroup): AddressViewHolder {
                val binding = ConstraintGridBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return AddressViewHolder(binding)
            }
        }

        fun bindAddress(
            address: AddressCard,
            mode: String?,
            listener: AddressClickListener?,
            selectedId: String?
        ) {
            binding.run {
                // Only the exact string "0" hides the main-address marker; any other value shows
                // it.
                if (address.isMainAddress == "0") topSectionValue.visibility = View.GONE
                else topSectionValue.visibility = View.VISIBLE

                // selectedId is a constructor val, so a different selection needs a new adapter;
                // each rebound card then compares its own id against it.
                rootLayout.background =
                    if (selectedId == address.id)
                        AppCompatResources.getDrawable(
                        binding.root.context,
                        R.drawable.address_selected_background
                    )
                    else
                        AppCompatResources.getDrawable(
                        binding.root.context,
                        R.drawable.address_background
                    )

                // With a null listener the tap is consumed and nothing happens.
                rootLayout.setOnClickListener { listener?.onAddressSelected(address) }

                sectionImage.setOnClickListener { listener?.onAddressEdit(address) }

                // Truncation is switched off while the alias is set and then put back to END, so
                // an overlong alias ends in an ellipsis.
                topSectionTitle.ellipsize = null
                topSectionTitle.text = address.alias
                topSectionTitle.ellipsize = TextUtils.TruncateAt.END

                bottomSectionTitle.text = address.name

                // The phone is shown with a leading plus, so "62811" becomes "+62811".
                bottomSectionDetail.text = "+${address.phone}"

                bottomSectionValue.text = address.address


                // isBlank treats empty and whitespace-only notes alike and hides the label; any
                // other notes are placed into the notes_format string.
                if (address.notes.isBlank()) {
                    bottomSectionLabel.visibility = View.GONE
                } else {
                    bottomSectionLabel.visibility = View.VISIBLE
                    bottomSectionLabel.text = context.getString(R.string.notes_format, address.notes)
                }

                // Only the two create-order modes enable the card, and a null mode leaves it
                // disabled. A disabled card delivers no click to onAddressSelected. The edit
                // image's enabled state is not changed here.
                rootLayout.isEnabled = mode == "createOrder" || mode == "createOrderAddAddress"
            }
        }
    }

    class LoadingViewHolder private constructor(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        companion object {
            fun createViewHolder(parent: ViewGroup): LoadingViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.loading_item,
                    parent,
                    false
                )

                // The !! throws if the progress drawable cannot be loaded.
                val drawable = ContextCompat.getDrawable(view.context, R.drawable.progress_drawable)!!
                val horizontalProgressBar = view.findViewById<ProgressBar>(R.id.progressBar)
                horizontalProgressBar.indeterminateDrawable = drawable

                return LoadingViewHolder(view)
            }
        }
    }

    /**
     * Callbacks for one card: onAddressEdit fires from its image and onAddressSelected from the
     * card body.
     */
    interface AddressClickListener {
        fun onAddressEdit(address: AddressCard)

        fun onAddressSelected(address: AddressCard)
    }
}
