/*
 * Supplies an Object on demand through one no-argument method.
 */
package app.core;

public interface ValueProvider {
    Object get();
}
