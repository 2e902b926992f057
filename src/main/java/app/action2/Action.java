/*
 * Base type for the action classes: each instance carries one non-null ActionType, fixed at
 * construction, which toString prints.
 */
package app.action2;

import androidx.annotation.NonNull;

import app.action3.ActionType;

public abstract class Action {

    @NonNull
    public final ActionType actionType;

    public Action(@NonNull ActionType actionType) {
        this.actionType = actionType;
    }
    
    @Override
    public String toString() {
        return "Action{" +
                "actionType=" + actionType +
                '}';
    }
}
