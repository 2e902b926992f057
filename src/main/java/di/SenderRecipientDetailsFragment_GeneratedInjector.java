package di;

import id.evdabex.aca.order.view.ui.createorder.SenderRecipientDetailsFragment;

/**
 * Injection point for SenderRecipientDetailsFragment's dependencies (written in the manner of the other injectors).
 */
public interface SenderRecipientDetailsFragment_GeneratedInjector {
    void injectSenderRecipientDetailsFragment(SenderRecipientDetailsFragment fragment);
}
