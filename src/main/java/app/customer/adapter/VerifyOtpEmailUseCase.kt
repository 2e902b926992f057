package app.customer.adapter;

import kotlin.coroutines.Continuation;
import app.result.Resource
import id.evdabex.aca.network.model.customer.EmailVerification

/**
 * Two-string suspend call; argument order matters to implementations.
 */
public interface VerifyOtpEmailUseCase {
    suspend operator fun invoke(first: String?, second: String?): Resource<EmailVerification>
}
