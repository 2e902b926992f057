package id.evdabex.aca.service;

/**
 * Fills the dependencies of a MyFirebaseMessagingService passed in by its caller (the service
 * component implements it).
 */
public interface MyFirebaseMessagingServiceInjector {
    void injectMyFirebaseMessagingService(MyFirebaseMessagingService service);
}
