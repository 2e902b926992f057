/*
 * Declares the view-scoped component, joining Hilt's ViewComponent with ViewModelFactoryOwner's
 * view entry point.
 */
package app.di.component;

import dagger.hilt.android.components.ViewComponent;

import factories.ViewModelFactoryOwner;

import dagger.hilt.internal.GeneratedComponent;

public abstract class AppViewComponent implements ViewComponent,
        ViewModelFactoryOwner.ViewEntryPoint, GeneratedComponent {
}
