package app.di2;

import dagger.hilt.android.internal.managers.g_2;

import component.ViewModelComponent;

/**
 * The holder is supplied before build so the component can reach saved state.
 */
public interface ViewModelComponentBuilder {
    ViewModelComponentBuilder savedStateHandleHolder(g_2 holder);

    ViewModelComponent build();
}
