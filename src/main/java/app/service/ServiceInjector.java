package app.service;

import id.evdabex.aca.network.service.SessionExpiredService;

/**
 * Injects the dependencies of {@link SessionExpiredService}.
 */
public interface ServiceInjector {

    /**
     * Fills in the service's injected members.
     */
    void injectService(SessionExpiredService service);
}
