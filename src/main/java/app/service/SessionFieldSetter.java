package app.service;

import id.evdabex.aca.network.service.SessionExpiredService;

/**
 * Sets the injected field of {@link SessionExpiredService}.
 */
public abstract class SessionFieldSetter {

    public static void setSessionField(SessionExpiredService self, String value) {
        // Writes the value straight into the service's className field.
        self.className = value;
    }
}
