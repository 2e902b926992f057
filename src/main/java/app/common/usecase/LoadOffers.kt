/*
 * One suspending call returning any value or null, with no parameters.
 */
package app.common.usecase

import kotlin.coroutines.Continuation

interface LoadOffers {
    suspend fun loadOffers(): Any?
}
