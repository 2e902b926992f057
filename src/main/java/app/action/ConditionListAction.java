/*
 * Action carrying a raw list and a widget id alongside the action type that the constructor hands
 * to Action.
 */
package app.action;

import java.util.List;

import app.action2.Action;
import app.action3.ActionType;

public class ConditionListAction extends Action {

    public final List conditionList;
    public final int widgetId;

    public ConditionListAction(ActionType actionType, List conditionList, int widgetId) {
        super(actionType);
        this.conditionList = conditionList;
        this.widgetId = widgetId;
    }

    /**
     * Multi-line form with one field per line; actionType is read from the inherited field.
     */
    @Override
    public String toString() {
        return "{" + "\n" +
                "conditionList:" + conditionList + "\n" +
                " widgetId:" + widgetId + "\n" +
                " actionType:" + actionType + "\n" +
                '}';
    }
}
