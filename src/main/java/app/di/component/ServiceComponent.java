package app.di.component;

import wrappers.ServiceComponentWrapper;

import generated.ComponentHost;

import app.service.ServiceInjector;

import serviceevents.ServiceEventInjector;

/**
 * Service-level component; it implements both service injectors so either can be taken from one
 * instance.
 */
public abstract class ServiceComponent implements ServiceComponentWrapper, ComponentHost,
        ServiceInjector, ServiceEventInjector {

}
