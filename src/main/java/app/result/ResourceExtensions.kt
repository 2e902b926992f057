package app.result

// The helpers of ResultUtils as extensions of Resource, the way Kotlin callers use them.

fun Resource<*>?.getErrorMessage(): String = ResultUtils.getErrorMessage(this)

fun <T> Resource<T>?.getData(): T? = ResultUtils.getData(this)

fun Resource<*>?.isLoading(): Boolean = ResultUtils.isLoading(this)

val Resource<*>?.isSuccess: Boolean get() = ResultUtils.isSuccess(this)

fun Resource<*>?.logError() = ResultUtils.logError(this)

/** Runs block with the data of a Success. */
inline fun <T> Resource<T>?.doOnSuccess(block: (T) -> Unit) {
    if (this is Resource.Success) block(data)
}

/** Runs block with the data (if any) of a Loading. */
inline fun <T> Resource<T>?.doOnLoading(block: (T?) -> Unit) {
    if (this is Resource.Loading) block(data)
}

/** Runs block with the display message and the data (if any) of an Error. */
inline fun <T> Resource<T>?.doOnError(block: (String, T?) -> Unit) {
    if (this is Resource.Error) block(getErrorMessage(), data)
}
