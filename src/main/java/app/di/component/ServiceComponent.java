/*
 * Declares the service-scoped component, joining Hilt's ServiceComponent with two service injector
 * contracts.
 */
package app.di.component;

import dagger.hilt.internal.GeneratedComponent;

import app.service.ServiceInjector;

import serviceevents.ServiceEventInjector;

public abstract class ServiceComponent implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent,
        ServiceInjector, ServiceEventInjector {

}
