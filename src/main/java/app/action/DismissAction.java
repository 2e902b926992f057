/*
 * Action with no data beyond its type, which the constructor passes to the superclass unchanged.
 */
package app.action;

import app.action2.Action;
import app.action3.ActionType;

public class DismissAction extends Action {

    public DismissAction(ActionType actionType) {
        super(actionType);
    }

    @Override
    public String toString() {
        return "DismissAction{" +
                "actionType=" + actionType +
                '}';
    }
}
