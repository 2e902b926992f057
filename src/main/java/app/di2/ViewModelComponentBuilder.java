/*
 * Builder for Hilt's ActivityRetainedComponent, extending its internal builder type: supply a
 * SavedStateHandleHolder through savedStateHandleHolder, then call build.
 */
package app.di2;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.components.ActivityRetainedComponent;

public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    ViewModelComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);

    ActivityRetainedComponent build();
}
