/*
 * Suspend call from a nullable keyword and a nullable Int type to a Resource of PlaceAddress.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;
import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.PlaceAddress

public interface StatusUpdate {

    suspend fun updateStatus(keyword: String?, type: Int?): Resource<PlaceAddress>
}
