/*
 * Holds up to ten integer settings indexed by id, with a bitmask recording which ids were
 * explicitly assigned. Typed getters return the stored value only when its bit is present and
 * otherwise fall back to a default. Merge copies just the assigned entries of another instance.
 */
package http2;

public final class Settings {
    public static final Companion companion = new Companion(null);
    /**
     * Bit (1 << id) is set once set(id, ...) stores a value; for example set(4, 100) turns on bit
     * 16.
     */
    private int presenceFlags;
    private final int[] values = new int[10];

    public final int getValue(int id) {
        // No presence check: an unassigned id reads 0, and an id outside 0..9 throws
        // ArrayIndexOutOfBoundsException.
        return this.values[id];
    }

    public final int getHeaderTableSize() {
        // Mask 2 is 1 << 1, so this tests id 1; -1 signals absence.
        if ((this.presenceFlags & 2) != 0) {
            return this.values[1];
        }
        return -1;
    }

    public final int getInitialWindowSize() {
        if ((this.presenceFlags & 128) != 0) {
            return this.values[7];
        }
        // Id 7 (mask 128) defaults to 65535 when never assigned.
        return 65535;
    }

    public final int getMaxConcurrentStreams() {
        if ((this.presenceFlags & 16) != 0) {
            return this.values[4];
        }
        // Id 4 (mask 16) is treated as unlimited when absent.
        return Integer.MAX_VALUE;
    }

    public final int getMaxFrameSize(int defaultValue) {
        return (this.presenceFlags & 32) != 0 ? this.values[5] : defaultValue;
    }

    public final boolean isSet(int id) {
        return (this.presenceFlags & (1 << id)) != 0;
    }

    public final void merge(Settings other) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(other, "other");
        for (int id = 0; id < 10; id++) {
            // Assigned entries of other overwrite this instance's values; unassigned ones leave
            // existing values untouched.
            if (other.isSet(id)) {
                set(id, other.getValue(id));
            }
        }
    }

    public final Settings set(int id, int value) {
        // Ids outside 0..9 are silently ignored; this is returned either way for chaining.
        if (id >= 0) {
            int[] values = this.values;
            if (id < values.length) {
                this.presenceFlags = (1 << id) | this.presenceFlags;
                values[id] = value;
            }
        }
        return this;
    }

    public final int size() {
        // Counts assigned ids, e.g. ids 1 and 7 set gives presenceFlags 130 and size 2.
        return Integer.bitCount(this.presenceFlags);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
