/*
 * A single suspending call with no arguments returns a Resource holding a list of MyAccountMenu.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;

public interface LoadHistory {
    suspend fun loadHistory(): app.result.Resource<List<id.evdabex.aca.interactor_common.uimodel.MyAccountMenu>>
}
