/*
 * Suspend invoke from three nullable strings to a Resource of TokenStatus.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;
import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.TokenStatus

public interface VerifyOtpUseCase {
    suspend operator fun invoke(first: String?, second: String?, third: String?): Resource<TokenStatus>
}
