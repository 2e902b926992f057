/*
 * A single suspending call takes an amount, an optional list, optional text and a count, and
 * returns a Resource of PromoSuggestion.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;

public interface CalculateShipping {
    suspend fun calculateShipping(amount: Double, items: List<*>?, text: String?, count: Int): app.result.Resource<id.evdabex.aca.interactor_common.uimodel.PromoSuggestion>
}
