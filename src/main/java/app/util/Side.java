package app.util;

import o9.EnumEntries;
import o9.EnumEntriesKt;

/**
 * The two sides passed to a SideListener.
 */
public enum Side {
    RIGHT,
    LEFT;

    private static final EnumEntries entries = EnumEntriesKt.a(values());
}
