/*
 * Final action class holding only its type; the constructor forwards it to Action, and toString
 * reports that inherited field.
 */
package app.action;

import app.action2.Action;
import app.action3.ActionType;

final public class NavigateToSettingsAction extends Action {

    public NavigateToSettingsAction(ActionType action) {
        super(action);
    }

    @Override
    public String toString() {
        return "NavigateToSettingsAction{" +
                "actionType=" + actionType +
                '}';
    }
}
