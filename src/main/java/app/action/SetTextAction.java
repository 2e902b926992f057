/*
 * Action tied to a widget id, which is fixed at construction, plus content that can be replaced
 * any number of times through setContent.
 */
package app.action;

import app.action2.Action;
import app.action3.ActionType;

public final class SetTextAction extends Action {
    private final int widgetId;
    /**
     * Not final and not set by the constructor, so getContent returns null until setContent is
     * first called.
     */
    private String content;

    public SetTextAction(ActionType actionType, int widgetId) {
        super(actionType);
        this.widgetId = widgetId;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getWidgetId() {
        return this.widgetId;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "SetTextAction{" +
                "actionType=" + super.toString() +
                ",widgetId=" + this.widgetId +
                ",content=" + this.content +
                ",}";
    }
}
