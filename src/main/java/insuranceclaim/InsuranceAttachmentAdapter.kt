/*
 * Shows each claim input as a row whose nested horizontal list holds that input's photos and,
 * while room is left, an add tile. The outer ListAdapter matches rows by the input type's key
 * through DIFF. Each bind builds a fresh PhotoAdapter over the input's attachment list, so a
 * changed list shows once the row is rebound. Photo taps go out through onDelete and add-tile taps
 * through onGuideTap; the caller performs the removal and the capture.
 */
package insuranceclaim

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ComplaintHistoryBinding
import app.ui.binding.IconItemBaseBinding
import app.ui.binding.ImageItemBinding2
import com.bumptech.glide.Glide
import id.evdabex.aca.interactor_customer.uimodel.insurance.InsuranceAttachmentData
import id.evdabex.aca.interactor_customer.uimodel.insurance.InsuranceInputData
import id.evdabex.aca.interactor_customer.uimodel.insurance.InsuranceInputType
import java.io.File

/**
 * The photo inputs of a new claim, one row each: its title and description, then its photos in a
 * row followed by an "add" tile while fewer than its maximum are attached. A tap on a photo asks to
 * delete it (onDelete, with the input's key); a tap on the add tile opens the input's guide, which
 * takes the photo (onGuideTap).
 */
class InsuranceAttachmentAdapter(
    private val context: Context,
    private val onDelete: (InsuranceAttachmentData, String) -> Unit,
    private val onGuideTap: (InsuranceInputType) -> Unit
) : ListAdapter<InsuranceInputData, InsuranceAttachmentAdapter.InputViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InputViewHolder =
        InputViewHolder(ComplaintHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: InputViewHolder, position: Int) {
        val input = getItem(position)
        holder.binding.titleText.text = input.insuranceType.sectionTitle
        holder.binding.subtitleText.text = input.insuranceType.sectionDescription
        holder.binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A new layout manager and PhotoAdapter on each bind keep a recycled row from showing the
        // previous input's photos.
        holder.binding.recyclerView.adapter = PhotoAdapter(input)
    }

    class InputViewHolder(val binding: ComplaintHistoryBinding) : RecyclerView.ViewHolder(binding.getRoot())

    /**
     * Inner so it can reach the outer context and both callbacks.
     */
    private inner class PhotoAdapter(private val input: InsuranceInputData) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val photos = input.listAttachmentData
        /**
         * Fixed when the adapter is built; a null maxImage means no limit. For example, maxImage 3
         * with 2 photos gives 3 items, the last being the add tile; with 3 photos there are 3
         * items and no add tile.
         */
        private val canAdd = photos.size < (input.insuranceType.maxImage ?: Int.MAX_VALUE)

        /**
         * Positions below the photo count are photos; the one after them, present only when
         * canAdd, is the add tile.
         */
        override fun getItemViewType(position: Int): Int = if (position < photos.size) PHOTO else ADD

        override fun getItemCount(): Int = photos.size + if (canAdd) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == PHOTO) PhotoHolder(IconItemBaseBinding.inflate(inflater, parent, false))
            else AddHolder(ImageItemBinding2.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is PhotoHolder) {
                val photo = photos[position]
                Glide.with(context).load(File(photo.path)).into(holder.binding.iconView)
                // The key tells the caller which input the deleted photo belongs to.
                holder.binding.getRoot().setOnClickListener { onDelete(photo, input.insuranceType.key) }
            } else if (holder is AddHolder) {
                holder.binding.getRoot().setOnClickListener { onGuideTap(input.insuranceType) }
            }
        }
    }

    private class PhotoHolder(val binding: IconItemBaseBinding) : RecyclerView.ViewHolder(binding.getRoot())
    private class AddHolder(val binding: ImageItemBinding2) : RecyclerView.ViewHolder(binding.getRoot())

    companion object {
        private const val PHOTO = 0
        private const val ADD = 1

        private val DIFF = object : DiffUtil.ItemCallback<InsuranceInputData>() {
            // Rows count as the same item when their input type keys match, whatever their
            // attachments.
            override fun areItemsTheSame(oldItem: InsuranceInputData, newItem: InsuranceInputData) =
                oldItem.insuranceType.key == newItem.insuranceType.key

            // Uses equals of InsuranceInputData; a row is rebound only when that reports a change.
            override fun areContentsTheSame(oldItem: InsuranceInputData, newItem: InsuranceInputData) = oldItem == newItem
        }
    }
}
