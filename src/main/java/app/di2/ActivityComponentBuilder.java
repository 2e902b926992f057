/*
 * Narrows Hilt's activity component builder: activity supplies the Activity, then build returns
 * the ActivityComponent.
 */
package app.di2;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;

public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    ActivityComponentBuilder activity(Activity activity);

    ActivityComponent build();
}
