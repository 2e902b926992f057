/*
 * Java-callable helpers (each is @JvmStatic) that read a Resource state. They give the state's
 * message text, its data, whether it is loading or successful, and log an Error. getErrorMessage
 * turns an Error's exception into a short message, or into an empty string where the code shows
 * nothing. getData returns the data that any state carries.
 */
package app.result

import id.evdabex.aca.common.utils.exception.ApiFailure;
import id.evdabex.aca.common.utils.exception.CommonException;
import id.evdabex.aca.common.utils.exception.CustomMessageException;
import id.evdabex.aca.common.utils.exception.NoConnectivityException;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;
import timber.log.Timber;

object ResultUtils {

    @JvmStatic
    fun getErrorMessage(result: Resource<*>?): String {
        if (result is Resource.Error<*>) {
            val error = result;
            val exception = error.exception;
            // CommonException supplies its own display message, except that an unauthenticated
            // failure gives an empty string.
            if (exception is CommonException) {
                if (exception.commonErrorType is ApiFailure.UnauthenticatedFailure) {
                    return "";
                }
                return exception.commonErrorType.displayMessage;
            }
            var def = false;
            if (exception !is NoConnectivityException) {
                // ConnectException is a subclass of SocketException, so it must be checked before
                // the SocketException test below. Otherwise it would come out as "error network".
                if (exception is ConnectException) {
                    def = true;
                }

                if (def)
                    return "error no connection";
                // Example: a SocketTimeoutException or UnknownHostException gives "error network".
                if ((exception is SocketTimeoutException) || (exception is SocketException)
                        || (exception is UnknownHostException)) {
                    def = true;
                }

                if (def) {
                    return "error network";
                } else if (exception is CustomMessageException) {
                    // A null message becomes an empty string.
                    return error.exception.message ?: "";
                } else {
                    // Unauthorized and forbidden responses produce no message.
                    if ((exception is HttpException) && (exception.code() == 401 || exception.code() == 403)) {
                        return "";
                    } else {
                        return "error server";
                    }
                }
            } else {
                return "error no connection";
            }
        }
        // Null input and every state other than Error give an empty string.
        return "";
    }


    @JvmStatic
    fun <T> getData(result: Resource<T>?): T? {
        // Each state returns its own data, so Loading and Error can still supply data; null input
        // gives null.
        if (result is Resource.Loading) {
            return result.data;
        }

        if (result is Resource.Success) {
            return result.data;
        }

        if (result is Resource.Error) {
            return result.data;
        }

        if (result == null) {
            return null;
        }
        // Resource is sealed: no other implementation reaches this point.
        throw NoWhenBranchMatchedException();
    }


    @JvmStatic
    fun isLoading(result: Resource<*>?): Boolean {
        return result is Resource.Loading;
    }

    @JvmStatic
    fun isSuccess(result: Resource<*>?): Boolean = result is Resource.Success

    /** Logs the exception of an Error; other states log nothing. */
    @JvmStatic
    fun logError(result: Resource<*>?) {
        if (result is Resource.Error) Timber.e(result.exception)
    }

}
