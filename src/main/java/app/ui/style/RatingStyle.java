/*
 * Style for a star rating control. It adds a border, color, star count, half-step flag and
 * realHeight to BaseStyle's layout fields.
 */
package app.ui.style;

import design.Border;
import id.evdabex.aca.R;

public class RatingStyle extends BaseStyle {
    public final Border border;
    public final Color color;
    /**
     * Stored as given, with no check against zero or negative counts.
     */
    public final int numberOfStars;
    /**
     * Only a flag; this class does not round or step rating values itself.
     */
    public final boolean isHalfStepAllowed;
    public final double realHeight;

    public RatingStyle(
            BaseStyle baseStyle,
            Border border,
            Color color,
            int numberOfStars,
            boolean isHalfStepAllowed,
            double realHeight
    ) {
        super(baseStyle);
        this.border = border;
        this.color = color;
        this.numberOfStars = numberOfStars;
        this.isHalfStepAllowed = isHalfStepAllowed;
        this.realHeight = realHeight;
    }

    @Override
    public String toString() {
        // Prints every field of this class, then the inherited layout fields, so nothing here is
        // left out of the text form.
        return "RatingStyle{" +
                "border=" + border +
                ", color=" + color +
                ", numberOfStars=" + numberOfStars +
                ", isHalfStepAllowed=" + isHalfStepAllowed +
                ", realHeight=" + realHeight +
                ", height=" + this.height +
                ", width=" + this.width +
                ", margin=" + this.margin +
                ", padding=" + this.padding +
                ", display=" + this.display +
                '}';
    }
}
