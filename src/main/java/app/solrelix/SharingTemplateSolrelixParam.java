/*
 * Immutable value describing an item for a sharing template: category and code, item name and id,
 * a fragile flag, value as a long, notes, weight as a double, and length, width and height as
 * ints. The string fields must be non-null and are checked in both the constructor and copy. It
 * follows the Kotlin data-class shape, with field-wise equals and hashCode and a copy method. A
 * copy$default helper takes omitted fields from an existing instance, and a defaults constructor
 * fills omitted fields with empty strings, zero or false.
 */
package app.solrelix;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SharingTemplateSolrelixParam {

    private final String category;
    private final String categoryCode;
    private final String itemName;
    private final String itemId;
    private final boolean fragile;
    private final long itemValue;
    private final String notes;
    private final double itemWeight;
    private final int itemLength;
    private final int itemWidth;
    private final int itemHeight;

    /**
     * Each Intrinsics check throws on a null string argument before any field is set, naming the
     * parameter; the numeric fields accept any value, including negatives, with no range check.
     */
    public SharingTemplateSolrelixParam(String category, String categoryCode, String itemName, String itemId, boolean fragile, long itemValue, String notes, double itemWeight, int itemLength, int itemWidth, int itemHeight) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.category = category;
        this.categoryCode = categoryCode;
        this.itemName = itemName;
        this.itemId = itemId;
        this.fragile = fragile;
        this.itemValue = itemValue;
        this.notes = notes;
        this.itemWeight = itemWeight;
        this.itemLength = itemLength;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    /**
     * Mask bits 1, 2, 4 up to 1024 map in parameter order from category to itemHeight, and a set
     * bit keeps source's value. Example: mask 16 | 32 = 48 keeps source's fragile flag and
     * itemValue and takes every other argument as passed.
     */
    public static SharingTemplateSolrelixParam copy$default(SharingTemplateSolrelixParam source, String category, String categoryCode, String itemName, String itemId, boolean fragile, long itemValue, String notes, double itemWeight, int itemLength, int itemWidth, int itemHeight, int mask, Object marker) {
        return source.copy((mask & 1) != 0 ? source.category : category, (mask & 2) != 0 ? source.categoryCode : categoryCode, (mask & 4) != 0 ? source.itemName : itemName, (mask & 8) != 0 ? source.itemId : itemId, (mask & 16) != 0 ? source.fragile : fragile, (mask & 32) != 0 ? source.itemValue : itemValue, (mask & 64) != 0 ? source.notes : notes, (mask & 128) != 0 ? source.itemWeight : itemWeight, (mask & 256) != 0 ? source.itemLength : itemLength, (mask & 512) != 0 ? source.itemWidth : itemWidth, (mask & 1024) != 0 ? source.itemHeight : itemHeight);
    }

    /**
     * Checks for nulls before the constructor repeats the same checks, so a null string fails here
     * with the parameter name.
     */
    public final SharingTemplateSolrelixParam copy(String category, String categoryCode, String itemName, String itemId, boolean fragile, long itemValue, String notes, double itemWeight, int itemLength, int itemWidth, int itemHeight) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(notes, "notes");
        return new SharingTemplateSolrelixParam(category, categoryCode, itemName, itemId, fragile, itemValue, notes, itemWeight, itemLength, itemWidth, itemHeight);
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getCategoryCode() {
        return this.categoryCode;
    }

    public final boolean isFragile() {
        return this.fragile;
    }

    /**
     * Compares all eleven fields in declaration order and returns false at the first difference;
     * strings go through the null-tolerant Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SharingTemplateSolrelixParam)) {
            return false;
        } else {
            SharingTemplateSolrelixParam param = (SharingTemplateSolrelixParam)other;
            if (!Intrinsics.areEqual(this.category, param.category)) {
                return false;
            } else if (!Intrinsics.areEqual(this.categoryCode, param.categoryCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemName, param.itemName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemId, param.itemId)) {
                return false;
            } else if (this.fragile != param.fragile) {
                return false;
            } else if (this.itemValue != param.itemValue) {
                return false;
            } else if (!Intrinsics.areEqual(this.notes, param.notes)) {
                return false;
            } else if (Double.compare(this.itemWeight, param.itemWeight) != 0) {
                return false;
            } else if (this.itemLength != param.itemLength) {
                return false;
            } else if (this.itemWidth != param.itemWidth) {
                return false;
            } else {
                return this.itemHeight == param.itemHeight;
            }
        }
    }

    public final int getItemHeight() {
        return this.itemHeight;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final int getItemLength() {
        return this.itemLength;
    }

    @Override
    public int hashCode() {
        // Folds the eleven field hashes with multiplier 31 in declaration order; the ints enter
        // directly, while the boolean, long and double go through their boxed types' hashCode. No
        // null guards are needed because the strings are checked non-null, and overflow wraps
        // silently.
        return (((((((((this.category.hashCode() * 31 + this.categoryCode.hashCode()) * 31 + this.itemName.hashCode()) * 31 + this.itemId.hashCode()) * 31 + Boolean.hashCode(this.fragile)) * 31 + Long.hashCode(this.itemValue)) * 31 + this.notes.hashCode()) * 31 + Double.hashCode(this.itemWeight)) * 31 + this.itemLength) * 31 + this.itemWidth) * 31 + this.itemHeight;
    }

    public final String getItemName() {
        return this.itemName;
    }

    public final long getItemValue() {
        return this.itemValue;
    }

    public final double getItemWeight() {
        return this.itemWeight;
    }

    public final int getItemWidth() {
        return this.itemWidth;
    }

    public final String getNotes() {
        return this.notes;
    }

    @Override
    public String toString() {
        return "SharingTemplateSolrelixParam(category=" + this.category + ", categoryCode=" + this.categoryCode + ", itemName=" + this.itemName + ", itemId=" + this.itemId + ", fragile=" + this.fragile + ", itemValue=" + this.itemValue + ", notes=" + this.notes + ", itemWeight=" + this.itemWeight + ", itemLength=" + this.itemLength + ", itemWidth=" + this.itemWidth + ", itemHeight=" + this.itemHeight + ")";
    }

    /**
     * Defaults constructor: a set mask bit replaces its argument with "" for strings, false for
     * fragile, and 0L, 0.0 or 0 for numbers. Example: mask 2047, with all eleven bits set, yields
     * an instance of empty strings and zeros that still passes the null checks.
     */
    public SharingTemplateSolrelixParam(String category, String categoryCode, String itemName, String itemId, boolean fragile, long itemValue, String notes, double itemWeight, int itemLength, int itemWidth, int itemHeight, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : category, (mask & 2) != 0 ? "" : categoryCode, (mask & 4) != 0 ? "" : itemName, (mask & 8) != 0 ? "" : itemId, (mask & 16) != 0 ? false : fragile, (mask & 32) != 0 ? 0L : itemValue, (mask & 64) != 0 ? "" : notes, (mask & 128) != 0 ? 0.0D : itemWeight, (mask & 256) != 0 ? 0 : itemLength, (mask & 512) != 0 ? 0 : itemWidth, (mask & 1024) != 0 ? 0 : itemHeight);
    }
}
