/*
 * One suspending call taking a nullable key and an Int value.
 */
package app.common.usecase

import kotlin.coroutines.Continuation

interface UpdateItemQuantity {
    suspend fun updateItemQuantity(key: String?, value: Int): Any?
}
