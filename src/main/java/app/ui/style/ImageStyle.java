/*
 * Image style that adds a border and explicit realHeight and realWidth to BaseStyle's layout
 * fields.
 */
package app.ui.style;

import design.Border;

public class ImageStyle extends BaseStyle {
    public final Border border;
    public final double realHeight;
    public final double realWidth;

    public ImageStyle(
            BaseStyle baseStyle,
            Border border,
            double realHeight,
            double realWidth
    ) {
        super(baseStyle);
        this.border = border;
        this.realHeight = realHeight;
        this.realWidth = realWidth;
    }

    @Override
    public String toString() {
        // Lists the image fields first, then the inherited ones. A null value prints as "null"
        // through string concatenation.
        return "ImageStyle{" +
                "border=" + border +
                ", realHeight=" + realHeight +
                ", realWidth=" + realWidth +
                ", height=" + this.height +
                ", width=" + this.width +
                ", margin=" + this.margin +
                ", padding=" + this.padding +
                ", display=" + this.display +
                '}';
    }
}
