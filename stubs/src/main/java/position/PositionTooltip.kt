// Stand-in for the tooltip library's tooltip: its own view, the view it points at, its gravity and its enter/exit animations.
package position

import android.view.View
import animation.CampaignPayload
import gravity.HorizontalGravity
import gravity.VerticalGravity

class PositionTooltip private constructor(
    val tooltipView: View,
    val target: View,
    val enter: CampaignPayload?,
    val exit: CampaignPayload?,
    val verticalGravity: VerticalGravity,
    val horizontalGravity: HorizontalGravity
) {
    class Builder {
        private var tooltipView: View? = null
        private var target: View? = null
        private var enter: CampaignPayload? = null
        private var exit: CampaignPayload? = null
        private var verticalGravity = VerticalGravity.BOTTOM
        private var horizontalGravity = HorizontalGravity.CENTER

        /** The tooltip's own view. */
        fun anchor(view: View) = apply { tooltipView = view }

        fun enter(payload: CampaignPayload) = apply { enter = payload }

        fun exit(payload: CampaignPayload) = apply { exit = payload }

        fun position(vertical: VerticalGravity, horizontal: HorizontalGravity) = apply {
            verticalGravity = vertical
            horizontalGravity = horizontal
        }

        /** The view the tooltip points at. */
        fun show(view: View) = apply { target = view }

        fun build() = PositionTooltip(
            requireNotNull(tooltipView) { "anchor(view) not set" },
            requireNotNull(target) { "show(view) not set" },
            enter, exit, verticalGravity, horizontalGravity
        )
    }
}
