package app.di2;

import androidx.lifecycle.SavedStateHandle;

import context.FragmentContextHolder;

import component.ViewComponent;

/**
 * Both the store owner and the fragment context should be supplied before build.
 */
public interface ViewComponentBuilder {
    ViewComponentBuilder viewModelStoreOwner(SavedStateHandle store);

    ViewComponentBuilder fragmentContext(FragmentContextHolder holder);

    ViewComponent build();
}
