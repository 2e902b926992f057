/*
 * Base Application that owns the app-wide injection component and injects itself during onCreate.
 * The component manager builds the component through ComponentFactories, binding an
 * ApplicationContextModule to this application. generatedComponent exposes that component, and
 * injectIfNecessary casts it to AppInjector and passes this instance to injectApp.
 */
package app.di.component;

import android.app.Application;

import id.evdabex.aca.app.App;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements
        GeneratedComponentManager<Object> {
    private boolean injected = false;
    private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            return ComponentFactories.builder()
                    .appModule(new ApplicationContextModule(BaseApplication.this))

                    .build();
        }
    });

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Injects this application once, before the framework's onCreate runs.
    protected void injectIfNecessary() {
        if(!injected) {
            // The flag is set before injecting, so a re-entrant call made during injectApp returns
            // without injecting a second time.
            injected = true;
            // Requires the component from the manager to implement AppInjector, as AppComponent
            // does; otherwise this cast throws ClassCastException.
            AppInjector appInjector = (AppInjector) generatedComponent();
            // Passes this base class on as App, which holds only when the running application is
            // an App subclass.
            appInjector.injectApp((App) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        injectIfNecessary();
        super.onCreate();
    }
}
