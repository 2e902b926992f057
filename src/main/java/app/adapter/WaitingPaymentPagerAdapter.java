package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import id.evdabex.aca.order.view.ui.ShipmentWaitingPaymentFragment;
import id.evdabex.aca.order.view.ui.SubscriptionWaitingPaymentFragment;

import kotlin.jvm.internal.Intrinsics;

/** Adapter UI model untuk WaitingPaymentPager. */
public final class WaitingPaymentPagerAdapter extends FragmentStateAdapter {

     /**
      * Two pages. Keep this count in step with the cases in createFragment.
      */
     @Override
     public int getItemCount() {
          return 2;
     }

     // Menentukan fragment mana yang harus ditampilkan berdasarkan posisi item
     @Override
     public Fragment createFragment(int position) {
          Fragment fragment;
          // Each call builds a new fragment, because FragmentStateAdapter owns page instances and
          // must not receive one that is shared or reused.
          switch (position) {
               case 0:
                    // Posisi pertama: Menampilkan ShipmentWaitingPaymentFragment
                    fragment = new ShipmentWaitingPaymentFragment();
                    break;
               case 1:
                    // Posisi kedua: Menampilkan SubscriptionWaitingPaymentFragment
                    fragment = new SubscriptionWaitingPaymentFragment();
                    break;
               default:
                    // Posisi lainnya: fallback ke ShipmentWaitingPaymentFragment
                    fragment = new ShipmentWaitingPaymentFragment();
          }

          return fragment;
     }

     /**
      * Pages are hosted by the activity's fragment manager and follow its lifecycle.
      */
     public WaitingPaymentPagerAdapter(FragmentActivity fa) {
          // Memanggil constructor dari FragmentStateAdapter dengan FragmentActivity yang diberikan
          super(fa);
          Intrinsics.checkNotNullParameter(fa, "fa");
     }
}
