/*
 * Action holding one string to share alongside its type; toString shows that text in quotes and
 * leaves the inherited type out.
 */
package app.action;

import app.action2.Action;
import app.action3.ActionType;

public class ShareAction extends Action {

    public final String shareText; // Text to share

    public ShareAction(ActionType actionType, String shareText) {
        super(actionType);
        this.shareText = shareText;
    }

    @Override
    public String toString() {
        return "ShareAction{" +
                "shareText='" + shareText + '\'' +
                '}';
    }
}
