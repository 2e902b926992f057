/*
 * Immutable bundle of six boolean flags, all fixed by the constructor in argument order; only the
 * first and sixth are readable through getters.
 */
package app.settings;

public final class FeatureFlags {
    private final boolean firstFlag;
    private final boolean secondFlag;
    private final boolean thirdFlag;
    private final boolean fourthFlag;
    private final boolean fifthFlag;
    private final boolean sixthFlag;

    /**
     * Arguments bind by position only, so swapping two booleans at a call site still compiles.
     */
    public FeatureFlags(boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
    }

    public boolean getSixthFlag() { return sixthFlag; }
    public boolean getFirstFlag() { return firstFlag; }
}
