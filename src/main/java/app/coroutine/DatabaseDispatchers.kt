package app.coroutine

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Extension property to obtain a [CoroutineDispatcher] for room query execution
 */
@Suppress("UNCHECKED_CAST")
val RoomDatabase.queryDispatcher get() = backingFieldMap.getOrPut("QueryDispatcher") {
    // getOrPut caches the dispatcher in the database's backingFieldMap. Every read then shares one
    // dispatcher per database instead of wrapping the executor again.
    queryExecutor.asCoroutineDispatcher()
} as CoroutineDispatcher

/**
 * Extension property to obtain a [CoroutineDispatcher] for running multiple room transactions
 */
@Suppress("UNCHECKED_CAST")
val RoomDatabase.transactionDispatcher get() = backingFieldMap.getOrPut("TransactionDispatcher") {
    transactionExecutor.asCoroutineDispatcher()
} as CoroutineDispatcher
