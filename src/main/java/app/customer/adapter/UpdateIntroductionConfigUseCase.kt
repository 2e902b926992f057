/*
 * Suspend invoke from one nullable string to a Resource of Any.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;
import app.result.Resource

public interface UpdateIntroductionConfigUseCase {
    suspend operator fun invoke(value: String?): Resource<Any>
}
