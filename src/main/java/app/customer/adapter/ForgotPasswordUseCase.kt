package app.customer.adapter;

import kotlin.coroutines.Continuation;

/**
 * Three-string suspend call; argument order matters to implementations.
 */
public interface ForgotPasswordUseCase {
    suspend operator fun invoke(first: String?, second: String?, third: String?): Any?
}
