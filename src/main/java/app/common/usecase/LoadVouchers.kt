/*
 * A suspending voucher load whose result is only a Boolean.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;

public interface LoadVouchers {
    suspend fun loadVouchers(): Boolean
}
