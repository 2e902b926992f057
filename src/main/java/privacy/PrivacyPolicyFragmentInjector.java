package privacy;

import id.evdabex.aca.customer.feature.privacypolicy.PrivacyPolicyFragment;

/**
 * Fills the dependencies of a PrivacyPolicyFragment passed in by its caller.
 */
public interface PrivacyPolicyFragmentInjector {
    void injectPrivacyPolicyFragment(PrivacyPolicyFragment fragment);
}
