/*
 * Supplies the two pages of a ViewPager2 hosted in the given fragment: the personal transaction
 * history at position 0 and the business one at position 1. createFragment builds a new fragment
 * on each call, and FragmentStateAdapter keeps and restores the pages it has created.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import id.evdabex.aca.order.view.ui.BusinessTransactionHistoryFragment;
import id.evdabex.aca.order.view.ui.PersonalTransactionHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

/** Adapter UI model untuk TransactionHistoryPager. */
public final class TransactionHistoryPagerAdapter extends FragmentStateAdapter {

     @Override
     public int getItemCount() {
          return 2;
     }

     @Override
     public Fragment createFragment(int position) {
          Fragment fragment;
          switch (position) {
               case 0:
                    fragment = PersonalTransactionHistoryFragment.Companion.newInstance();
                    break;
               case 1:
                    fragment = BusinessTransactionHistoryFragment.Companion.newInstance();
                    break;
               default:
                    // Positions other than 0 and 1 fall back to the personal history page; with an
                    // item count of 2, ViewPager2 asks only for those two positions.
                    fragment = PersonalTransactionHistoryFragment.Companion.newInstance();
          }

          return fragment;
     }

     public TransactionHistoryPagerAdapter(Fragment f) {
          super(f);
          Intrinsics.checkNotNullParameter(f, "f");
     }
}
