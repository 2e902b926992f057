/*
 * Immutable, Serializable description of one barcode image: contents, format, requested size, two
 * ARGB colors and optional ZXing hints. BarcodeModelLoader uses the whole model as Glide's cache
 * key, so equals and hashCode cover all seven fields and must change together when a field is
 * added. The four-argument constructor delegates through the mask constructor to the full one.
 */
package app.barcode;

import android.graphics.Color;
import java.io.Serializable;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BarcodeModel implements Serializable {
    private final int backgroundColor;
    private final int contentColor;
    private final String contents;
    private final BarcodeFormat format;
    /**
     * Null means no caller hints. The map is stored as passed, not copied, so later changes the
     * caller makes to it affect rendering and equality.
     */
    private final Map hints;
    private final int height;
    private final int width;

    /**
     * Only contents and format are null-checked; sizes and colors are taken as given.
     */
    public BarcodeModel(String contents, BarcodeFormat format, int width, int height, int contentColor, int backgroundColor, Map map) {
        Intrinsics.checkNotNullParameter(contents, "contents");
        Intrinsics.checkNotNullParameter(format, "format");
        this.contents = contents;
        this.format = format;
        this.width = width;
        this.height = height;
        this.contentColor = contentColor;
        this.backgroundColor = backgroundColor;
        this.hints = map;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public final int getContentColor() {
        return this.contentColor;
    }

    public final String getContents() {
        return this.contents;
    }

    public final BarcodeFormat getFormat() {
        return this.format;
    }

    public final int getHeight() {
        return this.height;
    }

    public final Map getHints() {
        return this.hints;
    }

    public final int getWidth() {
        return this.width;
    }

    public int hashCode() {
        // Uses the same fields as equals. Null hints contribute 0, so two models differing only by
        // null versus empty hints can still collide, which equals then separates.
        return (((((((((((this.contents.hashCode() * 31) + this.format.hashCode()) * 31) + this.width) * 31) + this.height) * 31) + this.contentColor) * 31) + this.backgroundColor) * 31) + (this.hints == null ? 0 : this.hints.hashCode());
    }

    public String toString() {
        String contents = this.contents;
        BarcodeFormat format = this.format;
        int width = this.width;
        int height = this.height;
        return "AcaBarcode(contents=" + contents + ", format=" + format + ", width=" + width + ", height=" + height + ", contentColor=" + this.contentColor + ", backgroundColor=" + this.backgroundColor + ", hints=" + this.hints + ")";
    }

    // Bits 16, 32 and 64 of the mask select the defaults for the colors and the hints
    public BarcodeModel(String contents, BarcodeFormat format, int width, int height, int contentColor, int backgroundColor, Map hints, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 48 sets bits 16 and 32, giving Color.BLACK on 0 (transparent) while
        // keeping the given hints. Other mask bits are ignored here.
        this(contents, format, width, height, (defaultsMask & 16) != 0 ? Color.BLACK : contentColor, (defaultsMask & 32) != 0 ? 0 : backgroundColor, (defaultsMask & 64) != 0 ? null : hints);
    }

    /** The Kotlin callers' form: black on transparent, no hints (the defaults of the mask constructor). */
    public BarcodeModel(String contents, BarcodeFormat format, int width, int height) {
        // 112 is 16 + 32 + 64, so all three defaults apply and the 0, 0 and null passed here are
        // discarded.
        this(contents, format, width, height, 0, 0, null, 112, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BarcodeModel)) {
            return false;
        }
        BarcodeModel barcodeModel = (BarcodeModel) other;
        // areEqual treats two null hints as equal, matching hashCode's 0 for null.
        return Intrinsics.areEqual(this.contents, barcodeModel.contents) && this.format == barcodeModel.format && this.width == barcodeModel.width && this.height == barcodeModel.height && this.contentColor == barcodeModel.contentColor && this.backgroundColor == barcodeModel.backgroundColor && Intrinsics.areEqual(this.hints, barcodeModel.hints);
    }
}
