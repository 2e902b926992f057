/*
 * Single-method contract for injecting an App instance; BaseApplication calls injectApp through
 * it.
 */
package app.di.component;

import id.evdabex.aca.app.App;

public interface AppInjector {
    void injectApp(App app);
}
