/*
 * Declares one void inject method taking a SubscriptionFragment.
 */
package app.wallet.injection;

import id.evdabex.aca.wallet.view.ui.SubscriptionFragment;

public interface SubscriptionFragmentInjector {
    void inject(SubscriptionFragment activity);
}
