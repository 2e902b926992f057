package app.infodialog;

import id.evdabex.aca.customer.view.ui.InviteFriendsOldActivity;

/**
 * Fills the dependencies of an InviteFriendsOldActivity passed in by its caller.
 */
public interface InviteFriendsOldActivityInjector {
    void injectInviteFriendsOldActivity(InviteFriendsOldActivity activity);
}
