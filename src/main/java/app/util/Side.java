/*
 * Two horizontal directions, right and left, passed to SideListener.
 */
package app.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Side {
    RIGHT,
    LEFT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
