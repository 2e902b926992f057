package app.model

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import id.evdabex.aca.wallet.view.ui.RewardFragment
import id.evdabex.aca.wallet.view.ui.SubscriptionFragment

/**
 * The rewards screen's two pages: the rewards (points and vouchers by category) and the
 * subscription plans. RewardsActivity titles them by position, so the count stays at two.
 */
class RewardsPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) RewardFragment.newInstance() else SubscriptionFragment.create()
}
