package app.di.component;

import wrappers.ViewModelComponentWrapper;

import generated.ComponentHost;

/**
 * Retained view-model level component; like the others it is abstract and only gathers the listed
 * interfaces.
 */
public abstract class ActivityRetainedComponent implements ViewModelComponentWrapper,
        dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.b_2.d_2, ComponentHost {
}
