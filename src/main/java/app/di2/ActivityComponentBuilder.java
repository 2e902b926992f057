package app.di2;

import android.app.Activity;

import component.ActivityComponent;

/**
 * Setters return the builder so they can be chained, and build is called last.
 */
public interface ActivityComponentBuilder {
    ActivityComponentBuilder activity(Activity activity);

    ActivityComponent build();
}
