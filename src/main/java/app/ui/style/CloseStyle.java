/*
 * Style for a close control that adds a Position to the BaseStyle fields built from the given
 * style.
 */
package app.ui.style;

import layout.Position;

public class CloseStyle extends BaseStyle {
    public final Position position;

    public CloseStyle(BaseStyle baseStyle, Position position) {
        super(baseStyle);
        this.position = position;
    }

    @Override
    public String toString() {
        // Prints the position followed by the inherited size, spacing and display fields.
        return "CloseStyle{" +
                "position=" + position +
                ", height=" + this.height +
                ", width=" + this.width +
                ", margin=" + this.margin +
                ", padding=" + this.padding +
                ", display=" + this.display +
                '}';
    }
}
