package directions;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import id.evdabex.aca.R;

/**
 * Navigation directions away from the delete-account confirmation page: on to the reasons page.
 */
public abstract class DeleteAccountConfirmationFragmentDirections {
  private DeleteAccountConfirmationFragmentDirections() {
  }

  public static NavDirections actionDeleteAccountConfirmationFragmentToDeleteAccountReasonFragment() {
    return new ActionOnlyNavDirections(R.id.action_deleteAccountConfirmationFragment_to_deleteAccountReasonFragment);
  }
}
