/*
 * One suspending call taking a flag and yielding a Resource of a HomeVoucher list.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;

public interface UpdateAvailability {
    suspend fun updateAvailability(enabled: Boolean): app.result.Resource<List<id.evdabex.aca.interactor_common.uimodel.HomeVoucher>>
}
