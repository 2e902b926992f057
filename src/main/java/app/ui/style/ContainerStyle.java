/*
 * Container style that adds a border, background, animation and a DisplaySize held as effect to
 * BaseStyle's layout fields.
 */
package app.ui.style;

import design.Animation;
import design.Background;
import design.Border;
import layout.DisplaySize;

public class ContainerStyle extends BaseStyle {
    public final Border border;
    public final Background background;
    public final Animation animation;
    public final DisplaySize effect;

    public ContainerStyle(
            BaseStyle baseStyle,
            Border border,
            Background background,
            Animation animation,
            DisplaySize effect
    ) {
        super(baseStyle);
        this.border = border;
        this.background = background;
        this.animation = animation;
        this.effect = effect;
    }

    @Override
    public String toString() {
        // The effect field is not printed, so two styles that differ only in effect give the same
        // string.
        return "ContainerStyle{" +
                "border=" + border +
                ", background=" + background +
                ", animation=" + animation +
                ", height=" + height +
                ", width=" + width +
                ", margin=" + margin +
                ", padding=" + padding +
                ", display=" + display +
                '}';
    }
}
