/*
 * Declares how callers get a CoreInstance from the dependency graph.
 */
package app.di;

import app.core.CoreInstance;

public interface AppComponent {
  CoreInstance getInstance();
}
