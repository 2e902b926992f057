package app.di2;

import androidx.lifecycle.O_2;

import context.FragmentContextHolder;

import component.ViewComponent;

/**
 * Both the store owner and the fragment context should be supplied before build.
 */
public interface ViewComponentBuilder {
    ViewComponentBuilder viewModelStoreOwner(O_2 store);

    ViewComponentBuilder fragmentContext(FragmentContextHolder holder);

    ViewComponent build();
}
