package app.di.component;

import contexts.ContextUtil;

import generated.ComponentHost;

/**
 * Application-level component; it implements AppInjector, which BaseApplication relies on when
 * casting.
 */
public abstract class AppComponent implements ContextUtil.ContextEntryPoint,
        dagger.hilt.android.internal.managers.b_2.b_3, dagger.hilt.android.internal.managers.h_2.a_2, ComponentHost, AppInjector {
}
