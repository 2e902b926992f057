/*
 * Five outcome states: neutral, success, error, warning and info.
 */
package app.ui.feedback;

public enum ActionStatus {
    ACTION_NEUTRAL,
    ACTION_SUCCESS,
    ACTION_ERROR,
    ACTION_WARNING,
    ACTION_INFO
}
