package app.customer.adapter;

import kotlin.coroutines.Continuation;
import app.result.Resource

/**
 * Four-string suspend call; argument order matters to implementations.
 */
public interface VerifyOtpEmailRegisterUseCase {
    suspend operator fun invoke(first: String?, second: String?, third: String?, fourth: String?): Resource<Any>
}
