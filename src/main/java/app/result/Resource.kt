/*
 * Models a loading, failed or succeeded result; Error and Loading may still carry data.
 */
package app.result

sealed class Resource<out T> {

    class Error<out T>(val exception: Exception, val data: T? = null) : Resource<T>()

    class Loading<out T>(val data: T? = null) : Resource<T>()

    class Success<out T>(val data: T) : Resource<T>()
}
