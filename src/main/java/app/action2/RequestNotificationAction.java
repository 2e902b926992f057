/*
 * An Action holding a request count, stored as given, zero or negative included, in a private
 * field that only toString reads.
 */
package app.action2;

import androidx.annotation.NonNull;

import app.action3.ActionType;

public final class RequestNotificationAction extends Action {
    private final int requestCount;

    public RequestNotificationAction(@NonNull ActionType action, int requestCount) {
        super(action);
        this.requestCount = requestCount;
    }

    @Override
    public String toString() {
        return "RequestNotificationAction(" +
                "requestCount=" + requestCount +
                ')';
    }
}
