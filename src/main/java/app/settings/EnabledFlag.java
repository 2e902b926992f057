/*
 * Immutable holder for one boolean enabled state, fixed at construction.
 */
package app.settings;

public final class EnabledFlag {
    private final boolean enabled;

    public EnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() { return enabled; }
}
