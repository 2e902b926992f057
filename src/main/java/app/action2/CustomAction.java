/*
 * An Action that adds an optional string-to-string map, stored as the reference passed in; its
 * toString shows only that map, not the inherited ActionType.
 */
package app.action2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import app.action3.ActionType;

public final class CustomAction extends Action {

    @Nullable
    public final Map<String, String> keyValuePairs;

    public CustomAction(@NonNull ActionType action, @Nullable Map<String, String> keyValuePairs) {
        super(action);
        this.keyValuePairs = keyValuePairs;
    }

    @Override
    public String toString() {
        return "CustomAction(" +
                "keyValuePairs=" + keyValuePairs +
                ')';
    }
}
