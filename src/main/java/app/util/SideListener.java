/*
 * Callback that receives the chosen Side, RIGHT or LEFT.
 */
package app.util;

public interface SideListener {
    void onSideSelected(Side gravity);
}
