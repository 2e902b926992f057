package app.recipientdetail;

import id.evdabex.aca.order.view.ui.createorderv2.recipientdetail.RecipientDetailFragment;

/**
 * Injection point for RecipientDetailFragment's dependencies (written in the manner of the other injectors).
 */
public interface RecipientDetailFragmentInjector {
    void injectFragment(RecipientDetailFragment fragment);
}
