package infodialog;

import id.evdabex.aca.customer.view.ui.InviteFriendsFragment;

/**
 * Fills the dependencies of an InviteFriendsFragment passed in by its caller.
 */
public interface InviteFriendsFragmentComponent {
    void injectInviteFriendsFragment(InviteFriendsFragment fragment);
}
