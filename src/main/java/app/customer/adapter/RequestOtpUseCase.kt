/*
 * Suspend invoke from two nullable strings to a Resource of OtpSms.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;
import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.OtpSms

public interface RequestOtpUseCase {
    suspend operator fun invoke(first: String?, second: String?): Resource<OtpSms>
}
