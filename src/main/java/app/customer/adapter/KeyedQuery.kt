/*
 * Suspend query by nullable phone and token, giving a Resource of OtpEcommerceConnect.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;
import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.OtpEcommerceConnect

public interface KeyedQuery {

    suspend fun queryByTwoKeys(phone: String?, token: String?): Resource<OtpEcommerceConnect>
}
