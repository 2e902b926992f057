/*
 * Invoked with one nullable text; a success may still carry a null DistrictSuggestion in the
 * Resource.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;
import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.DistrictSuggestion

public interface GetDistrictSuggestionUseCase {
    suspend operator fun invoke(value: String?): Resource<DistrictSuggestion?>
}
