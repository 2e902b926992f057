/*
 * Action holding a recipient number and a message text, both final and set once in the
 * constructor; toString quotes both strings and omits the inherited action type.
 */
package app.action;

import app.action2.Action;
import app.action3.ActionType;

public class SmsAction extends Action {

    public final String phoneNumber; // Recipient of the SMS

    public final String message; // Content of the SMS

    public SmsAction(ActionType actionType, String phoneNumber, String message) {
        super(actionType);
        this.phoneNumber = phoneNumber;
        this.message = message;
    }

    @Override
    public String toString() {
        return "SmsAction{" +
                "phoneNumber='" + phoneNumber + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
