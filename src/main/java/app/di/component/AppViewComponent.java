package app.di.component;

import wrappers.ViewComponentWrapper;

import factories.ViewModelFactoryOwner;

import generated.ComponentHost;

/**
 * View-level component, also acting as the view-model factory owner's view entry point.
 */
public abstract class AppViewComponent implements ViewComponentWrapper,
        ViewModelFactoryOwner.ViewEntryPoint, ComponentHost {
}
