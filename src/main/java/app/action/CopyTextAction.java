/*
 * Action holding two strings, a message and the text to copy, together with its type; both strings
 * are final and set only in the constructor.
 */
package app.action;

import app.action2.Action;
import app.action3.ActionType;

public class CopyTextAction extends Action {

    public final String message;

    public final String textToCopy;

    public CopyTextAction(ActionType actionType, String message, String textToCopy) {
        super(actionType);
        this.message = message;
        this.textToCopy = textToCopy;
    }


    /**
     * Output spans several lines and ends with the inherited action type.
     */
    @Override
    public String toString() {
        return "{" + "\n" +
                "message:" + message + "\n" +
                " textToCopy:" + textToCopy + "\n" +
                " actionType:" + actionType + "\n" +
                '}';
    }
}
