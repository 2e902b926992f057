package app.di.component;

import android.app.Application;

import id.evdabex.aca.app.App;

import modules.AppModule;

import app.core.Identity;
import app.core.ValueProvider;

public abstract class BaseApplication extends Application implements
        ValueProvider {
    /**
     * Makes repeat calls to injectIfNecessary do nothing.
     */
    private boolean injected = false;
    private final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
        @Override
        public Object get() {
            // Builds the component with an AppModule bound to this application.
            return ComponentFactories.builder()
                    .appModule(new AppModule(BaseApplication.this))

                    .build();
        }
    });

    public final dagger.hilt.android.internal.managers.d_2 getComponentManager() {
        return componentManager;
    }

    @Override
    public final Object getComponent() {
        return getComponentManager().b();
    }

    // Injects this application once, before the framework's onCreate runs.
    protected void injectIfNecessary() {
        if(!injected) {
            injected = true;
            // Throws ClassCastException unless the component implements AppInjector and this
            // object is an App.
            AppInjector appInjector = (AppInjector) getComponent();
            appInjector.injectApp((App) Identity.identity(this));
        }
    }

    @Override
    public void onCreate() {
        // Must stay ahead of super.onCreate() so code in the onCreate chain sees injected fields
        // set.
        injectIfNecessary();
        super.onCreate();
    }
}
