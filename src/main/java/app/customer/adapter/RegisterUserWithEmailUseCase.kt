package app.customer.adapter;

import kotlin.coroutines.Continuation;
import app.result.Resource

/**
 * Six-string suspend call; argument order matters to implementations.
 */
public interface RegisterUserWithEmailUseCase {
    suspend operator fun invoke(first: String?, second: String?, third: String?, fourth: String?, fifth: String?, sixth: String?): Resource<Any>
}
