package app.di2;

import android.app.Service;

import component.ServiceComponent;

/**
 * The service must be set before build so the component is tied to it.
 */
public interface ServiceComponentBuilder {
    ServiceComponentBuilder service(Service service);

    ServiceComponent build();
}
