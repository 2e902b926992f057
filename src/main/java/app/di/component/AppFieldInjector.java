/*
 * Static helpers that each assign one dependency directly onto a field of an App instance, so
 * injection needs no setters on App.
 */
package app.di.component;

import app.common.usecase.GetUserProfileAppUseCase;

import app.analytics.MoeAttributeHelper;

import id.evdabex.aca.app.App;

public abstract class AppFieldInjector {

    /**
     * Writes only App.getUserProfileAppUseCase.
     */
    public static void injectSettings(App instance, GetUserProfileAppUseCase userProfileAppUseCase) {
        instance.getUserProfileAppUseCase = userProfileAppUseCase;
    }

    /**
     * Sets only the attribute helper field and leaves getUserProfileAppUseCase untouched, so both
     * helpers must be called to fill both fields.
     */
    public static void injectPreferences(App instance, MoeAttributeHelper moeAttributeHelper) {
        instance.moeAttributeHelper = moeAttributeHelper;
    }
}
