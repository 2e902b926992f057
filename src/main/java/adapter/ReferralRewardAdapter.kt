/*
 * Shows referral rewards, with loading rows, in a RecyclerView. Lists go through an
 * AsyncListDiffer, whose current list drives the item count, the view types and the binding. Each
 * reward row is drawn from its status. Only "READY_TO_CLAIM" gets the ready icon, the title, a
 * claim-before date and an enabled row; every other status shows the pending icon and the
 * registration date, and its row is disabled. Taps on enabled rows go to an optional
 * ReferralRewardClickListener, which is null by default.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import id.evdabex.aca.R
import app.ui.binding.ThreeTextBinding
import id.evdabex.aca.interactor_customer.uimodel.ReferralReward

class ReferralRewardAdapter(private val listener: ReferralRewardClickListener? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val diffCallback = ReferralRewardDiffCallback()
    private val differ = AsyncListDiffer(this, diffCallback)

    companion object {
        private const val ITEM_TYPE_LOADING = 0
        private const val ITEM_TYPE_REWARD = 1
    }

    fun submitList(newList: List<ReferralRewardItem>) {
        // AsyncListDiffer diffs against its current list in the background and then dispatches the
        // changes to this adapter.
        differ.submitList(newList)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // EmptyRewardItem maps to the loading type, and any subtype other than the two listed
        // throws.
        return when (differ.currentList[position]) {
            is ReferralRewardItem.EmptyRewardItem -> ITEM_TYPE_LOADING
            is ReferralRewardItem.RewardItem -> ITEM_TYPE_REWARD
            else -> throw NotImplementedError("Reward not found")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows are not bound. The cast holds because only RewardItem positions get the
        // reward type, which creates this holder.
        if (holder is ReferralRewardViewHolder) {
            val item = differ.currentList[position] as ReferralRewardItem.RewardItem
            holder.bindReward(item.reward, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the reward type, the loading type included, gets a loading row.
        return when (viewType) {
            ITEM_TYPE_REWARD -> ReferralRewardViewHolder.createViewHolder(parent)
            else -> LoadingViewHolder.createViewHolder(parent)
        }
    }

    private class ReferralRewardDiffCallback : DiffUtil.ItemCallback<ReferralRewardItem>() {
        override fun areItemsTheSame(
            oldItem: ReferralRewardItem,
            newItem: ReferralRewardItem
        ): Boolean {
            // Row identity is the detail value, so two rewards with equal detail count as the same
            // item.
            return oldItem.detail == newItem.detail
        }

        override fun areContentsTheSame(
            oldItem: ReferralRewardItem,
            newItem: ReferralRewardItem
        ): Boolean {
            // Uses equals, so a same-detail pair that differs is rebound.
            return oldItem == newItem
        }
    }

    class ReferralRewardViewHolder private constructor(
        private val binding: ThreeTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        companion object {
            fun createViewHolder(parent: ViewGroup): ReferralRewardViewHolder {
                val binding = ThreeTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return ReferralRewardViewHolder(binding)
            }
        }

        fun bindReward(reward: ReferralReward, listener: ReferralRewardClickListener?) {
            binding.run {

                // The status must equal "READY_TO_CLAIM" exactly, case included, so
                // "ready_to_claim" gets the pending icon.
                icon.background = AppCompatResources.getDrawable(
                    context,
                    if (reward.status == "READY_TO_CLAIM") R.drawable.reward_icon_ready
                    else R.drawable.reward_icon_pending
                )

                caption.text = reward.customerName

                title.also {
                    it.visibility = if (reward.status == "READY_TO_CLAIM") View.VISIBLE else View.GONE
                }

                // The date follows the status: READY_TO_CLAIM uses maxClaimDate and any other
                // status uses registeredDate. The !! throws if the chosen date is null.
                val date = (if (reward.status == "READY_TO_CLAIM") reward.maxClaimDate else reward.registeredDate)!!

                // A claimable reward formats claim_before_format with its maxClaimDate, and any
                // other reward formats registered_on_format with its registeredDate.
                subtitle.text =
                    if (reward.status == "READY_TO_CLAIM") context.getString(R.string.claim_before_format, date)
                    else context.getString(R.string.registered_on_format, date)

                // A disabled root delivers no clicks, so only claimable rewards reach
                // onRewardClick.
                root.isEnabled = reward.status == "READY_TO_CLAIM"

                root.setOnClickListener {
                    listener?.onRewardClick(reward)
                }
            }
        }
    }

    class LoadingViewHolder private constructor(
        private val binding: View
    ) : RecyclerView.ViewHolder(binding) {

        companion object {
            fun createViewHolder(parent: ViewGroup): LoadingViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.loading_item,
                    parent,
                    false
                )

                // The !! throws if the progress drawable cannot be loaded. The loaded drawable
                // replaces the bar's indeterminate drawable.
                val drawable = ContextCompat.getDrawable(view.context, R.drawable.progress_drawable)!!
                val horizontalProgressBar = view.findViewById<ProgressBar>(R.id.progressBar)
                horizontalProgressBar.indeterminateDrawable = drawable

                return LoadingViewHolder(view)
            }
        }
    }

    /**
     * Called with the reward of a tapped, claimable row.
     */
    interface ReferralRewardClickListener {
        fun onRewardClick(reward: ReferralReward)
    }
}
