/*
 * Immutable value type for a custom rating control. It keeps the base style it was built from
 * together with a border, a height, a rating count and a RatingType. Equality, hashing and the
 * text form are all defined over those five fields.
 */
package app.ui.style;

import java.util.Objects;

import design.Border;
import layout.RatingType;

public final class CustomRatingStyle extends BaseStyle {
    /**
     * Stored in addition to being passed to super, so that equals, hashCode and toString can
     * compare and print the whole base style.
     */
    private final BaseStyle inAppStyle;
    private final Border border;
    private final double realHeight;
    private final int numberOfRatings;
    private final RatingType ratingType;

    public CustomRatingStyle(
            BaseStyle inAppStyle,
            Border border,
            double realHeight,
            int numberOfRatings,
            RatingType ratingType
    ) {
        super(inAppStyle);
        this.inAppStyle = inAppStyle;
        this.border = border;
        this.realHeight = realHeight;
        this.numberOfRatings = numberOfRatings;
        this.ratingType = ratingType;
    }

    public final Border getBorder() {
        return this.border;
    }

    public final int getNumberOfRatings() {
        return this.numberOfRatings;
    }

    public final RatingType getRatingType() {
        return this.ratingType;
    }

    public final double getRealHeight() {
        return this.realHeight;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CustomRatingStyle)) {
            return false;
        } else {
            CustomRatingStyle that = (CustomRatingStyle) other;
            // Objects.equals treats two null values as equal, so a null inAppStyle or border does
            // not throw here.
            if (!Objects.equals(this.inAppStyle, that.inAppStyle)) {
                return false;
            } else if (!Objects.equals(this.border, that.border)) {
                return false;
            } else if (!Objects.equals(this.realHeight, that.realHeight)) {
                return false;
            } else if (this.numberOfRatings != that.numberOfRatings) {
                return false;
            } else {
                // RatingType values are compared with ==, by identity.
                return this.ratingType == that.ratingType;
            }
        }
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if inAppStyle is null, although equals accepts that case.
        // Only border is null-checked, and a null ratingType also throws.
        int inAppStyleHash = this.inAppStyle.hashCode();
        int result = inAppStyleHash * 31;
        int borderHash;
        if (this.border == null) {
            borderHash = 0;
        } else {
            borderHash = this.border.hashCode();
        }

        // A 31-multiplier chain that wraps on int overflow. Example with every part hashing to 1
        // except numberOfRatings 5: 31+1=32, 32*31+1=993, 993*31+5=30788, 30788*31+1=954429.
        return (((result + borderHash) * 31 + Double.hashCode(this.realHeight)) * 31 + this.numberOfRatings) * 31 + this.ratingType.hashCode();
    }

    @Override
    public String toString() {
        return "CustomRatingStyle(inAppStyle=" + this.inAppStyle + ", border=" + this.border + ", realHeight=" + this.realHeight + ", numberOfRatings=" + this.numberOfRatings + ", ratingType=" + this.ratingType + ")";
    }
}
