/*
 * Gives a ViewPager2 two pages: an invite-friends page and a referral-rewards page. A fresh
 * fragment is created whenever the pager asks for a position.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import id.evdabex.aca.customer.view.ui.InviteFriendsFragment;
import id.evdabex.aca.customer.view.ui.ReferralRewardsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralPagerAdapter extends FragmentStateAdapter {
    public ReferralPagerAdapter(FragmentActivity fa) {
        super(fa);
        Intrinsics.checkNotNullParameter(fa, "fa");
    }

    @Override
    public Fragment createFragment(int position) {
        // Only position 1 gives the rewards page. Position 0, and any other value, gives the
        // invite page.
        if (position == 1) {
            return new ReferralRewardsFragment();
        }
        return new InviteFriendsFragment();
    }

    @Override
    public int getItemCount() {
        // Must match the number of pages that createFragment() handles.
        return 2;
    }
}
