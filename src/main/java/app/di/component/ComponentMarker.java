/*
 * Empty abstract class with no members or behavior of its own.
 */
package app.di.component;

public abstract class ComponentMarker {
}
