package app.infodialog;

import id.evdabex.aca.customer.view.ui.InviteFriendsTalonActivity;

/**
 * Fills the dependencies of an InviteFriendsTalonActivity passed in by its caller.
 */
public interface InviteFriendsTalonActivityInjector {
    void injectInviteFriendsTalonActivity(InviteFriendsTalonActivity activity);
}
