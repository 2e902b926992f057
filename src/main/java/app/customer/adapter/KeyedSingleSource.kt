/*
 * Suspend load keyed by a nullable voucherCode, giving a Resource holding a list of TierBenefit
 * items.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;
import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.TierBenefit

public interface KeyedSingleSource {

    suspend fun loadByKey(voucherCode: String?): Resource<List<TierBenefit>>
}
