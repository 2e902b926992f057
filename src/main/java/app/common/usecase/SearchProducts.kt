/*
 * PromoListImpl implements it: code goes out as isBusiness, text as paymentMethod and firstValue
 * as amount.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;

public interface SearchProducts {
    suspend fun searchProducts(code: Int, items: List<*>?, text: String?, firstValue: Int, secondValue: Int, thirdValue: Int): app.result.Resource<List<id.evdabex.aca.interactor_common.uimodel.Promo>>
}
