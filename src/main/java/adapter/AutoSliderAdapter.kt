/*
 * Shows partner entries as image rows whose icons load through Glide from a server base URL, read
 * from the app's metadata and joined with each item's icon path. submitItems hands a new list to
 * ListAdapter, which diffs it against the current one with DIFF and rebinds only the rows that
 * changed.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import id.evdabex.aca.R
import id.evdabex.aca.interactor_customer.uimodel.Ecommerce
import app.util.MetaDataKt

/** The sliding row of partner shop logos on the account-linking screens (item_auto_slider). */
class AutoSliderAdapter : ListAdapter<Ecommerce, AutoSliderAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    /**
     * Passes straight to submitList; the list is diffed and applied asynchronously, so rows change
     * after this returns.
     */
    fun submitItems(items: List<Ecommerce>) = submitList(items)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_auto_slider, parent, false) as ImageView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        /**
         * The row is only an image, so the partner's name is given to screen readers here.
         */
        holder.image.contentDescription = item.nameEcommerce
        // The icon is a path under the commerce-connect server, as on the order lists.
        MetaDataKt.getStringMetaData(holder.image.context, "COMMERCE_CONNECT_URL")?.let { baseUrl ->
            if (item.icon.isNotEmpty()) Glide.with(holder.image).load("$baseUrl${item.icon}").into(holder.image)
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Ecommerce>() {
            // Rows keep their identity by idEcommerce; contents are compared with equals.
            override fun areItemsTheSame(oldItem: Ecommerce, newItem: Ecommerce) = oldItem.idEcommerce == newItem.idEcommerce
            override fun areContentsTheSame(oldItem: Ecommerce, newItem: Ecommerce) = oldItem == newItem
        }
    }
}
