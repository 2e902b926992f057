/*
 * Value holder pairing an action type, which goes to the Action superclass, with a phone number;
 * toString prints only the number and leaves the type out.
 */
package app.action;

import app.action2.Action;
import app.action3.ActionType;

public class CallAction extends Action {

    public final String phoneNumber; // Recipient of the call

    public CallAction(ActionType actionType, String phoneNumber) {
        super(actionType);
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String toString() {
        return "CallAction{" +
                "phoneNumber='" + phoneNumber + '\'' +
                '}';
    }
}
