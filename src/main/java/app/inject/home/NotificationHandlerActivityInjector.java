package app.inject.home;

import id.evdabex.aca.view.ui.NotificationHandlerActivity;

/**
 * Fills the dependencies of a NotificationHandlerActivity passed in by its caller.
 */
public interface NotificationHandlerActivityInjector {
    void injectNotificationHandlerActivity(NotificationHandlerActivity activity);
}
