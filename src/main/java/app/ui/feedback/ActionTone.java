/*
 * Five tones, with the same names as ActionStatus: neutral, success, error, warning, info.
 */
package app.ui.feedback;

public enum ActionTone {
    ACTION_NEUTRAL,
    ACTION_SUCCESS,
    ACTION_ERROR,
    ACTION_WARNING,
    ACTION_INFO
}
