package app.di2;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * Both the saved-state handle and the view-model lifecycle should be supplied before build.
 */
public interface ViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    ViewComponentBuilder savedStateHandle(SavedStateHandle store);

    ViewComponentBuilder viewModelLifecycle(ViewModelLifecycle holder);

    ViewModelComponent build();
}
