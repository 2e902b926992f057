/*
 * Supplies two pages through FragmentStateAdapter: a template list fragment at position 0 and an
 * order list fragment at position 1.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import id.evdabex.aca.order.view.ui.solrelix.ListOrderSolrelixFragment;
import id.evdabex.aca.order.view.ui.solrelix.ListTemplateSolrelixFragment;

public final class SolrelixPagerAdapter extends FragmentStateAdapter {

    public SolrelixPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    // FragmentStateAdapter override methods
    @Override
    public int getItemCount() {
        // Fixed page count; it is the only thing that limits createFragment to positions 0 and 1.
        return 2;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return ListTemplateSolrelixFragment.Factory.create();
        }
        // Every position other than 0 lands here, and with getItemCount at 2 that means only
        // position 1.
        return ListOrderSolrelixFragment.Companion.newInstance();
    }
}
