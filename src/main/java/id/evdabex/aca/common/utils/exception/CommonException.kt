package id.evdabex.aca.common.utils.exception

import android.content.Context
import logging.CrashLogger
import okhttp3.HttpUrl
import id.evdabex.aca.R
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * CommonException:
 * - A custom exception class used throughout the application to standardize and categorize error messages.
 *
 * Properties:
 * - message (String): The error message.
 * - commonErrorType (ApiFailure): An instance of ApiFailure to categorize the error.
 *
 * Companion Object (ExceptionFactory):
 * - Creates CommonException instances from other exceptions.
 *
 * fromException(context: Context, exception: Exception, crashLogger: CrashLogger?, currentTrace: Array<StackTraceElement>):
 * - context (Context): The Android context used to retrieve string resources.
 * - exception (Exception): The original exception to be converted.
 * - crashLogger (CrashLogger?): Used for reporting crashes, can be null.
 * - currentTrace (Array<StackTraceElement>): The current stack trace that is appended to the original stack trace.
 *
 * @return CommonException: Returns a new CommonException that encapsulates the original exception
 *         with an appropriate error message and error type.
 *
 * Handling:
 * - Determines the type of the original exception and creates a corresponding CommonException instance.
 *
 * Supported Exceptions:
 * - CustomMessageException: If the message is "user not logged in", returns an UnauthenticatedFailure;
 *   otherwise, returns an UnknownFailure with the original exception's message.
 * - NoConnectivityException or ConnectException: Returns a ConnectionFailure with a connection error message.
 * - SocketTimeoutException, SocketException, or UnknownHostException: The current stack trace ($currentTrace) is appended
 *   to the exception's stack trace, the exception is logged and reported to the crash logger. Then the function maps these
 *   exceptions to ServerFailure with code -1 and a generic error message.
 * - HttpException: Maps HTTP errors 401 and 403 to UnauthenticatedFailure, and other HTTP errors
 *   to ServerFailure. Before mapping to a ServerFailure, the exception is logged and a description
 *   of the request and response is reported to the crash logger.
 * - CommonException: If the error type is a ResponseFailure with code 500, the exception is logged and
 *   reported to the crash logger. It is always returned unchanged.
 * - Other Exceptions: For unhandled generic exceptions, maps to an UnknownFailure with a generic error message.
 *   The exception is logged and reported to the crash logger.
 */
class CommonException(override val message: String, val commonErrorType: ApiFailure): Exception(message) {
    companion object ExceptionFactory {
        fun fromException(
            context: Context,
            exception: Exception,
            crashLogger: CrashLogger?,
            currentTrace: Array<StackTraceElement>
        ): CommonException {
            return when (exception) {
                is CommonException -> {
                    // Only server errors with code 500 are logged and reported again; every other
                    // CommonException passes through unreported.
                    if (exception.commonErrorType is ApiFailure.ResponseFailure &&
                        exception.commonErrorType.code == HttpURLConnection.HTTP_INTERNAL_ERROR){
                        Timber.tag("CommonException Record").e(exception)
                        crashLogger?.report(exception)
                    }
                    // An exception that is already a CommonException is returned as is, so
                    // wrapping twice never happens.
                    return exception
                }
                is CustomMessageException -> {
                    // Matches the exact text "user not logged in"; any other text, even with
                    // different case, becomes an UnknownFailure.
                    if (exception.message == "user not logged in") {
                        CommonException(
                            exception.message!!,
                            ApiFailure.UnauthenticatedFailure(context.getString(R.string.UNAUTHENTICATED))
                        )
                    } else {
                        CommonException(
                            exception.message!!,
                            ApiFailure.UnknownFailure(exception.message!!)
                        )
                    }
                }

                is NoConnectivityException,
                is ConnectException -> {
                    // A missing message becomes an empty string; the user-facing text comes from
                    // the connection error resource.
                    CommonException(
                        exception.message ?: "",
                        ApiFailure.ConnectionFailure(
                            context.getString(R.string.CONNECTION_ERROR)
                        )
                    )
                }

                is SocketTimeoutException,
                is SocketException,
                is UnknownHostException -> {
                    // Appends the caller's trace so the report shows where the call was made as
                    // well as where the socket failed.
                    exception.stackTrace =
                        exception.stackTrace + currentTrace
                    Timber.tag("CommonException Record").e(exception)
                    crashLogger?.report(exception)
                    // Code -1 marks a transport failure that never got an HTTP status, which keeps
                    // it apart from real server codes.
                    return CommonException(
                        exception.message ?: "",
                        ApiFailure.ServerFailure(-1, context.getString(R.string.GENERIC_ERROR))
                    )
                }

                is HttpException -> when (exception.code()) {
                    // 401 and 403 are treated as a lost session and are not reported to the crash
                    // logger.
                    HttpURLConnection.HTTP_UNAUTHORIZED,
                    HttpURLConnection.HTTP_FORBIDDEN -> {
                        return CommonException(
                            exception.message(),
                            ApiFailure.UnauthenticatedFailure(context.getString(R.string.UNAUTHENTICATED))
                        )
                    }

                    else -> {
                        val code: Int = exception.code()
                        Timber.tag("CommonException Record").e(exception)
                        // Reports a new exception carrying URL, status and body text rather than
                        // the HttpException itself, so the report holds the response details.
                        crashLogger?.report(Exception(describeHttpException(exception)))

                        return CommonException(
                            exception.message(),
                            ApiFailure.ServerFailure(code, context.getString(R.string.GENERIC_ERROR))
                        )
                    }
                }
                else -> {
                    // Uses a different log tag from the other branches, so unexpected exceptions
                    // can be told apart in logs.
                    Timber.tag("CommonException").e(exception)
                    crashLogger?.report(exception)
                    return CommonException(
                        exception.message ?: "",
                        ApiFailure.UnknownFailure(context.getString(R.string.UNKNOWN_ERROR))
                    )
                }
            }
        }

        private fun describeHttpException(e: HttpException): String {
            val response: Response<*>? = e.response()
            val url: HttpUrl? = response?.raw()?.request?.url
            val code: Int = e.code()
            // Reading the error body consumes it, so it can be read only once. A missing body
            // gives "No Response Body", but an empty body stays an empty string.
            val errorBody: String? = response?.errorBody()?.string() ?: "No Response Body"

            return """
        HTTP Exception:
        - URL: $url
        - Status Code: $code
        - Response Body: $errorBody
         """.trimIndent()
        }
    }

}
