/*
 * A RecyclerView adapter whose rows live in an AsyncListDiffer. The item count, view types and
 * binding all read differ.currentList, and RewardDiffCallback decides how one list turns into the
 * next. View types map to two holders: a reward row built from ItemHeaderBinding2 and a loading
 * row with a progress bar.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemHeaderBinding2
import id.evdabex.aca.R

class PendingRewardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val VIEW_ITEM: Int = 1
        private const val VIEW_PROGRESS: Int = 0
    }

    private val diffCallback: RewardDiffCallback = RewardDiffCallback()
    /**
     * The differ is given this adapter, so it sends the insert, remove and change notifications
     * itself once a new list has been diffed.
     */
    private val differ: AsyncListDiffer<ReferralRewardItem> = AsyncListDiffer<ReferralRewardItem>(this, diffCallback)

    override fun getItemCount(): Int {
        return differ.currentList.size
    }


    /**
     * Every reward item reports VIEW_ITEM, and any other model type throws.
     */
    override fun getItemViewType(position: Int): Int {
        return if (differ.currentList[position] is ReferralRewardItem.RewardItem) {
            VIEW_ITEM
        } else {
            throw NotImplementedError("Reward not found")
        }
    }

    /**
     * Any view type other than VIEW_ITEM, including VIEW_PROGRESS, gets the loading holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_ITEM) {
            RewardViewHolder.create(parent)
        } else {
            LoadingViewHolder.create(parent)
        }
    }

    /**
     * The cast throws ClassCastException if the item at this position is not a RewardItem.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RewardViewHolder) {
            differ.currentList[position] as ReferralRewardItem.RewardItem
        }
    }

    internal class RewardDiffCallback : DiffUtil.ItemCallback<ReferralRewardItem>() {
        override fun areItemsTheSame(oldItem: ReferralRewardItem, newItem: ReferralRewardItem): Boolean {
            // Identity is the detail value alone. Two items with equal detail count as the same
            // row even if other fields differ, so the row is updated in place rather than removed
            // and inserted.
            return oldItem.detail == newItem.detail
        }


        /**
         * Full equality decides whether an item that is the same row needs rebinding.
         */
        override fun areContentsTheSame(oldItem: ReferralRewardItem, newItem: ReferralRewardItem): Boolean {
            return oldItem == newItem
        }
    }

    class LoadingViewHolder private constructor(private val view: View) :
        RecyclerView.ViewHolder(view) {
        companion object {
            fun create(parent: ViewGroup): LoadingViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.loading_item, parent, false)

                val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
                // The !! throws at creation if getDrawable returns null for progress_drawable.
                progressBar.indeterminateDrawable = ContextCompat.getDrawable(
                    view.context,
                    R.drawable.progress_drawable
                )!!
                return LoadingViewHolder(view)
            }
        }
    }

    class RewardViewHolder private constructor(private val binding: ItemHeaderBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Taken once from the inflated root, so it is the context of the parent the holder was
         * created in.
         */
        private val context: Context

        init {
            context = binding.root.context
        }


        companion object {
            fun create(parent: ViewGroup): RewardViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                return RewardViewHolder(
                    ItemHeaderBinding2.inflate(
                        layoutInflater,
                        parent, false
                    )
                )
            }
        }
    }
}
