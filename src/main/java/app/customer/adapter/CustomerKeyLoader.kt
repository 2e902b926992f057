/*
 * One suspending call taking a nullable refCode; the Resource may hold a null ReferralData.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;
import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.ReferralData

public interface CustomerKeyLoader {

    suspend fun loadByKey(refCode: String?): Resource<ReferralData?>
}
