/*
 * Contract with one method, refresh, taking and returning nothing.
 */
package app.util;

public interface Refreshable {
    void refresh();
}
