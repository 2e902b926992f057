package app.inject.home;

import id.evdabex.aca.view.ui.AccountNewFragment;

/**
 * Fills the dependencies of an AccountNewFragment passed in by its caller.
 */
public interface AccountNewFragmentInjector {
    void injectAccountNewFragment(AccountNewFragment fragment);
}
