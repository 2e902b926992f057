package app.result;

import id.evdabex.aca.common.utils.exception.ApiFailure;
import id.evdabex.aca.common.utils.exception.CommonException;
import id.evdabex.aca.common.utils.exception.CustomMessageException;
import id.evdabex.aca.common.utils.exception.NoConnectivityException;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.NoWhenBranchMatchedException;

import retrofit2.HttpException;

public abstract class ResultUtils {

    /**
     * Maps an Error to display text. Any other state, including null, gives an empty string.
     */
    public static final String getErrorMessage(Resource result) {
        if (result instanceof Resource.Error) {
            Resource.Error error = (Resource.Error) result;
            Exception exception = error.getException();
            if (exception instanceof CommonException) {
                // An unauthenticated failure gives an empty message, as 401 and 403 responses do
                // below.
                if (((CommonException) error.getException()).getCommonErrorType() instanceof ApiFailure.UnauthenticatedFailure) {
                    return "";
                }
                return ((CommonException) error.getException()).getCommonErrorType().getDisplayMessage();
            }
            boolean def = false;
            if (!(exception instanceof NoConnectivityException)) {
                // ConnectException gives the same no-connection text as NoConnectivityException.
                if (exception instanceof ConnectException) {
                    def = true;
                }

                if (def)
                    return "error no connection";
                // ConnectException is a subclass of SocketException, so it has to be tested before
                // this check. Otherwise it would get the network text.
                if ((exception instanceof SocketTimeoutException) || (exception instanceof SocketException)
                        || (exception instanceof UnknownHostException)) {
                    def = true;
                }

                if (def) {
                    return "error network";
                } else if (exception instanceof CustomMessageException) {
                    // This can return null when the exception carries no message.
                    return error.getException().getMessage();
                } else {
                    // Unauthorized and forbidden responses produce no message.
                    if ((exception instanceof HttpException) && (((HttpException) error.getException()).code() == 401 || ((HttpException) error.getException()).code() == 403)) {
                        return "";
                    } else {
                        // Every other exception, including HTTP codes other than 401 and 403, gets
                        // the generic server text.
                        return "error server";
                    }
                }
            } else {
                return "error no connection";
            }
        }
        return "";
    }


    public static final Object getData(Resource result) {
        if (result instanceof Resource.Loading) {
            return ((Resource.Loading) result).getData();
        }

        if (result instanceof Resource.Success) {
            return ((Resource.Success) result).getData();
        }

        if (result instanceof Resource.Error) {
            return ((Resource.Error) result).getData();
        }

        if (result == null) {
            return null;
        }
        // Only a Resource implementation other than the three variants reaches this point. Null
        // was handled just above.
        throw new NoWhenBranchMatchedException();
    }


    public static final boolean isLoading(Resource result) {
        return result instanceof Resource.Loading;
    }

}
