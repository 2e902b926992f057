/*
 * Two layout directions; entries holds them as an EnumEntries list built from values().
 */
package app.ui.widget;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Orientation {
   VERTICAL,
   HORIZONTAL;

   private static final EnumEntries<Orientation> entries = EnumEntriesKt.enumEntries(values());
}
