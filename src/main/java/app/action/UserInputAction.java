/*
 * Action combining a user input kind, the id of a widget and a raw list, each final and set once
 * in the constructor alongside the type passed to Action.
 */
package app.action;

import app.action.kinds.UserInputType;

import java.util.List;

import app.action2.Action;
import app.action3.ActionType;

public class UserInputAction extends Action {

    public final UserInputType userInputType;

    public final int widgetId;

    public final List actionList;

    public UserInputAction(ActionType actionType, UserInputType userInputType, int widgetId, List actionList) {
        super(actionType);
        this.userInputType = userInputType;
        this.widgetId = widgetId;
        this.actionList = actionList;
    }

    @Override
    public String toString() {
        // Prints only the three own fields; the list appears through its own toString, and the
        // action type inherited from Action is left out.
        return "UserInputAction{" +
                "userInputType=" + userInputType +
                ", widgetId=" + widgetId +
                ", actionList=" + actionList +
                '}';
    }
}
