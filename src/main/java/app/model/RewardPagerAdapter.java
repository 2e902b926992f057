/*
 * Supplies a two-page ViewPager2 of fragments owned by the given activity: the transaction list
 * first and the PoinAjaTransactionFragment page second.
 */
package app.model;

import app.wallet.injection.PoinAjaTransactionFragment;
import app.wallet.injection.TransactionListFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class RewardPagerAdapter extends FragmentStateAdapter {
    public RewardPagerAdapter(FragmentActivity fa) {
        super(fa);
        Intrinsics.checkNotNullParameter(fa, "fa");
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        // Only position 0 maps to TransactionListFragment, and any other index falls through to
        // PoinAjaTransactionFragment.
        return position == 0 ? TransactionListFragment.Companion.create() : PoinAjaTransactionFragment.Companion.create();
    }
}
