package app.di.component;

import profile.UserProfileAppUseCase;

import tracking.MoeAttributeHelper;

import id.evdabex.aca.app.App;

public abstract class AppFieldInjector {

    /**
     * Writes only App.userProfileAppUseCase.
     */
    public static void injectSettings(App instance, UserProfileAppUseCase userProfileAppUseCase) {
        instance.userProfileAppUseCase = userProfileAppUseCase;
    }

    /**
     * Writes only App.moeAttributeHelper.
     */
    public static void injectPreferences(App instance, MoeAttributeHelper moeAttributeHelper) {
        instance.moeAttributeHelper = moeAttributeHelper;
    }
}
