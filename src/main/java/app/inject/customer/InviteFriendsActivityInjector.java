package app.inject.customer;

import id.evdabex.aca.customer.view.ui.InviteFriendsActivity;

/**
 * Fills the dependencies of an InviteFriendsActivity passed in by its caller.
 */
public interface InviteFriendsActivityInjector {
    void inject(InviteFriendsActivity activity);
}
