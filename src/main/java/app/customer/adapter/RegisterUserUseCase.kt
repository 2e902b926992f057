package app.customer.adapter;

import kotlin.coroutines.Continuation;
import app.result.Resource

/**
 * Five-string suspend call; argument order matters to implementations.
 */
public interface RegisterUserUseCase {
    suspend operator fun invoke(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): Resource<Boolean>
}
