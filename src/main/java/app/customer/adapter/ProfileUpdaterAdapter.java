/*
 * Implements ProfileUpdater by handing the UserProfile and the continuation to the repository's
 * updateUserProfile and returning its result as is.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import id.evdabex.aca.interactor_common.uimodel.UserProfile;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileUpdaterAdapter implements ProfileUpdater {

    private final CustomerApiService repository;

    public ProfileUpdaterAdapter(CustomerApiService customerRepository) {
        // Null-checking the repository makes a wiring mistake fail at construction, not inside
        // updateProfile.
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }

    @Override
    public Object updateProfile(UserProfile profile, Continuation cont) {
        return this.repository.updateUserProfile(profile, cont);
    }
}
