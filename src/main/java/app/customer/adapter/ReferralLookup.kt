/*
 * Suspend lookup from a nullable placeId and token to a Resource of AddressMap.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;
import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.AddressMap

public interface ReferralLookup {

    suspend fun lookupReferral(placeId: String?, token: String?): Resource<AddressMap>
}
