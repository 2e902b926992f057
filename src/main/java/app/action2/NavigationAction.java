/*
 * An Action describing a navigation target: a non-null LandingType and URL plus an optional string
 * map, all set once in the constructor and exposed as public final fields.
 */
package app.action2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import app.action3.ActionType;
import app.action3.LandingType;

public final class NavigationAction extends Action {

    @NonNull
    public final LandingType navigationType;
    @NonNull
    public final String navigationUrl;
    @Nullable
    public final Map<String, String> keyValuePairs;

    public NavigationAction(@NonNull ActionType action,
                            @NonNull LandingType navigationType,
                            @NonNull String navigationUrl, @Nullable Map<String, String> keyValuePairs) {
        super(action);
        this.navigationType = navigationType;
        this.navigationUrl = navigationUrl;
        this.keyValuePairs = keyValuePairs;
    }

    @Override
    public String toString() {
        // As in CustomAction and RequestNotificationAction, toString leaves out the inherited
        // ActionType; the URL is single-quoted and a null map prints as null.
        return "NavigationAction(" +
                "navigationType=" + navigationType +
                ", navigationUrl='" + navigationUrl + '\'' +
                ", keyValuePairs=" + keyValuePairs +
                ')';
    }
}
