/*
 * Suspend invoke from one nullable string to a Resource of the EmailVerification network model.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;
import app.result.Resource
import id.evdabex.aca.network.model.customer.EmailVerification

public interface VerifyEmailUseCase {
    suspend operator fun invoke(value: String?): Resource<EmailVerification>
}
