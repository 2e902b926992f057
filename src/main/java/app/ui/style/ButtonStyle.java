/*
 * Button style that adds a minimum height to the font, background and border it takes from
 * TextStyle, and prints itself as a JSON-like string.
 */
package app.ui.style;

import design.Background;
import design.Border;
import design.Font;

public class ButtonStyle extends TextStyle {
    public final int minHeight;

    public ButtonStyle(
            BaseStyle baseStyle,
            Font font,
            Background background,
            Border border,
            int minHeight
    ) {
        // The four-argument TextStyle constructor fixes visibility to VISIBLE and maxLines to -1,
        // so a ButtonStyle cannot set either.
        super(baseStyle, font, background, border);
        this.minHeight = minHeight;
    }

    @Override
    public String toString() {
        // Nests the fields under a ButtonStyle key. Each value is appended through its own
        // toString, so the result is valid JSON only if those strings are.
        return "{" +
                "\"ButtonStyle\":{" +
                "\"minHeight\":" + minHeight +
                ", \"font\":" + this.font +
                ", \"background\":" + this.background +
                ", \"border\":" + this.border +
                ", \"height\":" + this.height +
                ", \"width\":" + this.width +
                ", \"margin\":" + this.margin +
                ", \"padding\":" + this.padding +
                ", \"display\":" + this.display +
                '}' +
                '}';
    }
}
