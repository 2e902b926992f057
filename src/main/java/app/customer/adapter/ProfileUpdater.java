package app.customer.adapter;

import id.evdabex.aca.interactor_common.uimodel.UserProfile;
import kotlin.coroutines.Continuation;

public interface ProfileUpdater {

    /**
     * Suspending call taking a profile object plus a continuation.
     */
    Object updateProfile(UserProfile p1, Continuation cont);
}
