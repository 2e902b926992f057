/*
 * Immutable holder for one boolean visibility state, set at construction.
 */
package app.settings;

public final class VisibilityFlag {
    private final boolean visible;

    public VisibilityFlag(boolean visible) {
        this.visible = visible;
    }

    public boolean getVisible() { return visible; }
}
