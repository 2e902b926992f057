/*
 * Computes the window position for a tip placed below its anchor, passing CENTER horizontal
 * gravity to the base strategy. The y coordinate is the anchor's window y plus its height plus
 * margins[1], so margins must hold at least two entries or indexing throws. The tip's own bounds
 * are only null-checked and never affect the result.
 */
package app.tooltip.position;

import A6.ViewBounds;
import A6.WindowPosition;
import C6.BasePositionStrategy;
import C6.HorizontalGravity;

import kotlin.jvm.internal.Intrinsics;

public final class BottomCenterStrategy extends BasePositionStrategy {
    public BottomCenterStrategy() {
        super(HorizontalGravity.CENTER);
    }

    @Override // C6.BasePositionStrategy
    public WindowPosition computePosition(ViewBounds tipViewBounds, ViewBounds anchorViewBounds, WindowPosition anchorWindowPosition, int[] margins) {
        Intrinsics.checkNotNullParameter(tipViewBounds, "tipViewBounds");
        Intrinsics.checkNotNullParameter(anchorViewBounds, "anchorViewBounds");
        Intrinsics.checkNotNullParameter(anchorWindowPosition, "anchorWindowPosition");
        Intrinsics.checkNotNullParameter(margins, "margins");
        // Directly below the anchor, shifted down by the margin at index 1.
        float top = anchorWindowPosition.getY() + anchorViewBounds.getHeight() + margins[1];
        // x is always 0, whatever the tip or anchor width. For example, anchor y 200, height 40
        // and margins[1] 8 give a position of (0, 248).
        return new WindowPosition(0.0f, top);
    }
}
