package app.common.resource

import app.result.Resource

// Branches on a Resource the way the view models write it: `result validateToSuccess { data }`,
// `result validateToError { exception }`; each block runs only for its own kind of result.

/** Runs block on the result when it is a Success. */
inline infix fun <T> Resource<T>.validateToSuccess(block: Resource.Success<T>.() -> Unit) {
    if (this is Resource.Success) block(this)
}

/** Runs block on the result when it is an Error. */
inline infix fun <T> Resource<T>.validateToError(block: Resource.Error<T>.() -> Unit) {
    if (this is Resource.Error) block(this)
}
