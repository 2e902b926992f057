package account;

import id.evdabex.aca.view.ui.NotificationActivity;

/**
 * Fills the dependencies of a NotificationActivity passed in by its caller.
 */
public interface NotificationActivityInjector {
    void injectNotificationActivity(NotificationActivity activity);
}
