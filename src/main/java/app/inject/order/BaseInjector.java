/*
 * Declares an abstract class with no members, fields or methods.
 */
package app.inject.order;

public abstract class BaseInjector {
}
