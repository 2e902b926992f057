/*
 * Turns a throwable into a message for the user. A connectivity exception supplies its own
 * message, and socket or unknown-host failures give "error network". Otherwise a non-blank default
 * from the caller wins over the throwable's own message.
 */
package app.util;

import id.evdabex.aca.common.utils.exception.NoConnectivityException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class ErrorMessages {
    public static final String getErrorMessage(Throwable e, String defaultMessage) {
        Intrinsics.checkNotNullParameter(e, "e");
        Intrinsics.checkNotNullParameter(defaultMessage, "defaultMessage");
        if (e instanceof NoConnectivityException) {
            defaultMessage = ((NoConnectivityException) e).getMessage();
        } else if (e instanceof SocketTimeoutException ? true : e instanceof SocketException ? true : e instanceof UnknownHostException) {
            defaultMessage = "error network";
        } else if (StringsKt.isBlank(defaultMessage)) {
            // With a blank default, an exact 401 message yields "" and any other message is passed
            // through, with null becoming "".
            if (!Intrinsics.areEqual(e.getMessage(), "HTTP 401 Unauthorized")) {
                String message = e.getMessage();
                return message == null ? "" : message;
            }
            defaultMessage = "";
        }
        return defaultMessage;
    }

    /**
     * Bit 1 of mask marks defaultMessage as omitted, so it becomes "" and the throwable's message
     * is used.
     */
    public static java.lang.String getErrorMessage$default(java.lang.Throwable e, java.lang.String defaultMessage, int mask, java.lang.Object marker) {
        return getErrorMessage(e, (mask & 2) != 0 ? "" : defaultMessage);
    }
}
