/*
 * Supplies a two-page ViewPager2 whose pages are fragments owned by the given activity, with
 * refund history first and cashout history second.
 */
package app.model;

import app.wallet.injection.CashoutHistoryFragment;
import app.wallet.injection.RefundHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class ContentPagerAdapter extends FragmentStateAdapter {
    public ContentPagerAdapter(FragmentActivity fa) {
        super(fa);
        Intrinsics.checkNotNullParameter(fa, "fa");
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        // Only position 0 maps to the refund page, and every other index maps to the cashout page,
        // so raising getItemCount alone would add more cashout pages.
        return position == 0 ? RefundHistoryFragment.Companion.newInstance() : CashoutHistoryFragment.Companion.newInstance();
    }
}
