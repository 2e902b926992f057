/*
 * Backs a ViewPager2 hosted by the given FragmentActivity and builds a new fragment each time the
 * pager asks for a page.
 */
package app.model;

import app.wallet.injection.WalletFragment;
import app.wallet.injection.MyVouchersFragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two fixed pages: page 0 the active vouchers (WalletFragment), page 1 the past vouchers.
 */
public final class WalletPagerAdapter extends FragmentStateAdapter {

    public WalletPagerAdapter(FragmentActivity fa) {
        super(fa);
        Intrinsics.checkNotNullParameter(fa, "fa");
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 yields MyVouchersFragment; with a fixed count of 2, the pager
        // only asks for 0 and 1.
        return (position == 0) ? WalletFragment.companion.newInstance() : MyVouchersFragment.companion.newInstance();
    }

    @Override
    public int getItemCount() {
        // Adding a page means changing this count and the branch in createFragment together.
        return 2;
    }
}
