/*
 * Final action wrapping a raw list together with its type; getActions returns the same list
 * reference the constructor received.
 */
package app.action;

import java.util.List;

import app.action2.Action;
import app.action3.ActionType;

public final class RatingChangeAction extends Action {

    private final List actions;

    public RatingChangeAction(ActionType actionType, List actions) {
        super(actionType);
        this.actions = actions;
    }

    public final List getActions() {
        return this.actions;
    }

    /**
     * The actionType label is followed by the superclass's own string form, not the bare type.
     */
    @Override
    public String toString() {
        return "RatingChangeAction{" +
                "actionType=" + super.toString() +
                ",actions=" + this.actions +
                '}';
    }
}
