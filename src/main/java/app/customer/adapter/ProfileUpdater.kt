/*
 * Suspend update from a nullable UserProfile to a Resource of SaveAcc.
 */
package app.customer.adapter;

import id.evdabex.aca.interactor_common.uimodel.UserProfile;
import kotlin.coroutines.Continuation;
import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.SaveAcc

public interface ProfileUpdater {

    suspend fun updateProfile(profile: UserProfile?): Resource<SaveAcc>
}
