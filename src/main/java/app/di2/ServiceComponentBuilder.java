/*
 * Narrows Hilt's service component builder: service supplies the Service, then build returns the
 * ServiceComponent.
 */
package app.di2;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;

public interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    ServiceComponentBuilder service(Service service);

    ServiceComponent build();
}
