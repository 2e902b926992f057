/*
 * One suspending, parameterless call with an untyped result that may be null.
 */
package app.customer.adapter

import kotlin.coroutines.Continuation

interface CustomerSessionReset {

    suspend fun resetSession(): Any?
}
