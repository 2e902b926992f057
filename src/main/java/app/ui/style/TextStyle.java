/*
 * Text style that adds font, background, border, visibility and a maximum line count to
 * BaseStyle's layout fields. One constructor sets all five. The other defaults visibility and
 * maxLines.
 */
package app.ui.style;

import design.Background;
import design.Border;
import design.Font;
import layout.Visibility;

public class TextStyle extends BaseStyle {
    public final Font font;
    public final Background background;
    public final Border border;
    public final Visibility visibility;
    public final int maxLines;

    /**
     * Sets visibility to VISIBLE and maxLines to -1. ButtonStyle is built through this
     * constructor.
     */
    public TextStyle(BaseStyle baseStyle, Font font, Background background, Border border) {
        super(baseStyle);
        this.font = font;
        this.background = background;
        this.border = border;
        this.visibility = Visibility.VISIBLE;
        // Stored as -1 whenever the caller does not supply a line count.
        this.maxLines = -1;
    }

    @Override
    public String toString() {
        // maxLines is not printed, so two styles that differ only in line limit give the same
        // string.
        return "TextStyle{" +
                "font=" + font +
                ", background=" + background +
                ", border=" + border +
                ", height=" + this.height +
                ", width=" + this.width +
                ", margin=" + this.margin +
                ", padding=" + this.padding +
                ", display=" + this.display +
                ", visibility=" + visibility +
                '}';
    }

    /**
     * Lets callers set visibility and maxLines explicitly. Both are stored without any range or
     * null check.
     */
    public TextStyle(
            BaseStyle baseStyle,
            Font font,
            Background background,
            Border border,
            Visibility visibility,
            int maxLines
    ) {
        super(baseStyle);
        this.font = font;
        this.background = background;
        this.border = border;
        this.visibility = visibility;
        this.maxLines = maxLines;
    }
}
