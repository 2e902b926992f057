/*
 * Gives a ViewPager2 two fragment pages: a sender address book and a recipient address book. Both
 * are built from the same three strings that the constructor stores. The pager calls
 * createFragment once per page it needs, and getItemCount limits it to positions 0 and 1.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import id.evdabex.aca.customer.view.ui.RecipientAddressBookRevampFragment;
import id.evdabex.aca.customer.view.ui.SenderAddressBookRevampFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AddressBookPagerAdapter extends FragmentStateAdapter {
    public static final Companion Companion = new Companion(null);
    private final String firstArg;
    private final String secondArg;
    private final String thirdArg;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The three strings are not checked and may be null. They are passed unchanged to whichever
     * page is created.
     */
    public AddressBookPagerAdapter(FragmentActivity fa, String firstArg, String secondArg, String thirdArg) {
        super(fa);
        Intrinsics.checkNotNullParameter(fa, "fa");
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public Fragment createFragment(int position) {
        // Position 0 gives the sender page. Any other position falls through to the recipient
        // page. With a count of 2, that means only position 1.
        if (position == 0) {
            return SenderAddressBookRevampFragment.Companion.newInstance(this.firstArg, this.secondArg, this.thirdArg);
        }
        return RecipientAddressBookRevampFragment.Companion.newInstance(this.firstArg, this.secondArg, this.thirdArg);
    }

    @Override
    public int getItemCount() {
        // Must match the number of pages that createFragment() handles.
        return 2;
    }
}
