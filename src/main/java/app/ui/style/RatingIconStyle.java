/*
 * Immutable value that pairs a background and a border for a rating icon, with equality, hashing
 * and a text form over both.
 */
package app.ui.style;

import java.util.Objects;

import design.Background;
import design.Border;

public final class RatingIconStyle {
    private final Background background;
    private final Border border;

    public RatingIconStyle(Background background, Border border) {
        this.background = background;
        this.border = border;
    }

    /**
     * Only background has an accessor; border is used solely by equals, hashCode and toString.
     */
    public final Background getBackground() {
        return this.background;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RatingIconStyle)) {
            return false;
        } else {
            RatingIconStyle that = (RatingIconStyle) other;
            // Objects.equals makes two null backgrounds, or two null borders, compare as equal.
            if (!Objects.equals(this.background, that.background)) {
                return false;
            } else {
                return Objects.equals(this.border, that.border);
            }
        }
    }

    @Override
    public int hashCode() {
        // Dereferences both fields, so this throws NullPointerException if either is null, even
        // though equals accepts nulls.
        return this.background.hashCode() * 31 + this.border.hashCode();
    }

    @Override
    public String toString() {
        return "RatingIconStyle{background:" + this.background + ",border:" + this.border + "}";
    }
}
