package insuranceclaim;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import id.evdabex.aca.R;

/**
 * Navigation targets reachable from the claim attachment screen (in the manner of the generated
 * Directions of the other claim steps): back to the claim list, which the action pops up to.
 */
public class CreateClaimAttachmentFragmentDirections {
    private CreateClaimAttachmentFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionCreateClaimAttachmentFragmentToInsuranceClaimFragment() {
        return new ActionOnlyNavDirections(R.id.action_createClaimAttachmentFragment_to_insuranceClaimFragment);
    }
}
