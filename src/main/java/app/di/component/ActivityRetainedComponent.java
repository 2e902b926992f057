/*
 * Declares the activity-retained component: an empty abstract class joining Hilt's
 * ActivityRetainedComponent with the activity component builder and retained lifecycle entry
 * points.
 */
package app.di.component;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
