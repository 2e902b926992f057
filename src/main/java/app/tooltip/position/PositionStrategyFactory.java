/*
 * Stateless singleton that picks a position strategy for a tip position and horizontal gravity,
 * building a new instance on every call. BOTTOM with CENTER gets the dedicated
 * BottomCenterStrategy; every other BOTTOM or TOP combination goes to the general strategy for
 * that side, carrying the gravity. Any other position throws.
 */
package app.tooltip.position;

import C6.BottomPositionStrategy;
import C6.HorizontalGravity;
import C6.PositionStrategy;
import C6.TipPosition;
import C6.TopPositionStrategy;

import kotlin.jvm.internal.Intrinsics;

public final class PositionStrategyFactory {
    public static final PositionStrategyFactory INSTANCE = new PositionStrategyFactory();

    private PositionStrategyFactory() {
    }

    public final PositionStrategy create(TipPosition position, HorizontalGravity horizontalGravity) {
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(horizontalGravity, "horizontalGravity");
        // This check must come before the switch; otherwise BOTTOM with CENTER would fall into the
        // general BottomPositionStrategy branch.
        if (position == TipPosition.BOTTOM && horizontalGravity == HorizontalGravity.CENTER) {
            return new BottomCenterStrategy();
        }
        return switch (position) {
            case TOP -> new TopPositionStrategy(horizontalGravity);
            case BOTTOM -> new BottomPositionStrategy(horizontalGravity);
            // Position values other than TOP and BOTTOM end here with a RuntimeException naming
            // the position.
            default -> throw new RuntimeException("Unknown position strategy " + position);
        };
    }
}
