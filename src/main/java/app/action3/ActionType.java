/*
 * Enumerates fourteen kinds of action, from dismissing and data tracking to navigation, messaging,
 * permission requests and setting text.
 */
package app.action3;

public enum ActionType {
    DISMISS,

    TRACK_DATA,

    NAVIGATE,
    SHARE,
    COPY_TEXT,
    CALL,
    SMS,
    CUSTOM_ACTION,
    CONDITION_ACTION,
    USER_INPUT,
    REQUEST_NOTIFICATION_PERMISSION,
    NAVIGATE_SETTINGS_NOTIFICATIONS,
    RATING_CHANGE,
    SET_TEXT
}
