/*
 * A single suspending call takes two optional texts, an amount, an optional list and a count, and
 * returns a Resource of RedeemPromo.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;

public interface CreateOrder {
    suspend fun createOrder(firstText: String?, secondText: String?, amount: Double, items: List<*>?, count: Int): app.result.Resource<id.evdabex.aca.interactor_common.uimodel.RedeemPromo>
}
