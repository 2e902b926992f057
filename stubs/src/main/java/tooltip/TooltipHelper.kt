// Stand-in for the tooltip library's overlay: dims the screen and shows a queue of tooltips one at a time, a tap moving on.
package tooltip

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.doOnLayout
import gravity.HorizontalGravity
import gravity.VerticalGravity
import position.PositionTooltip
import java.util.Queue

object TooltipHelper {

    /**
     * Covers [root] with an overlay of [color] once it is laid out, then shows the tooltips that
     * [tooltips] builds in turn; a tap on the overlay plays the current one's exit and shows the
     * next; after the last the overlay goes.
     */
    fun showOverlay(root: ViewGroup, color: Int, tooltips: () -> Queue<PositionTooltip>) {
        root.post {
            val overlay = FrameLayout(root.context)
            overlay.setBackgroundColor(color)
            overlay.isClickable = true
            root.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            showNext(root, overlay, tooltips())
        }
    }

    private fun showNext(root: ViewGroup, overlay: FrameLayout, queue: Queue<PositionTooltip>) {
        val tooltip = queue.poll()
        if (tooltip == null) {
            root.removeView(overlay)
            return
        }
        val view = tooltip.tooltipView
        // The tooltip keeps the size and margins its caller gave it.
        overlay.addView(view, view.layoutParams as? FrameLayout.LayoutParams
            ?: FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        view.visibility = View.INVISIBLE
        // Placed by its target once laid out, and again after each layout pass while it shows, so it
        // follows the target to where the screen finally puts it.
        val follow = ViewTreeObserver.OnGlobalLayoutListener { place(overlay, tooltip) }
        view.doOnLayout {
            place(overlay, tooltip)
            view.visibility = View.VISIBLE
            tooltip.enter?.play(view)
            overlay.viewTreeObserver.addOnGlobalLayoutListener(follow)
        }
        overlay.setOnClickListener {
            overlay.setOnClickListener(null)
            overlay.viewTreeObserver.removeOnGlobalLayoutListener(follow)
            val done = {
                overlay.removeView(view)
                showNext(root, overlay, queue)
            }
            val exit = tooltip.exit
            if (exit != null) exit.play(view, done) else done()
        }
    }

    /** Puts the tooltip beside its target by its gravity, kept inside the overlay. */
    private fun place(overlay: FrameLayout, tooltip: PositionTooltip) {
        val view = tooltip.tooltipView
        val target = tooltip.target
        val overlayAt = IntArray(2).also { overlay.getLocationOnScreen(it) }
        val targetAt = IntArray(2).also { target.getLocationOnScreen(it) }
        val left = targetAt[0] - overlayAt[0]
        val top = targetAt[1] - overlayAt[1]
        val x = when (tooltip.horizontalGravity) {
            HorizontalGravity.LEFT -> left
            HorizontalGravity.CENTER -> left + (target.width - view.width) / 2
            HorizontalGravity.RIGHT -> left + target.width - view.width
        }
        val y = when (tooltip.verticalGravity) {
            VerticalGravity.TOP -> top - view.height
            VerticalGravity.BOTTOM -> top + target.height
        }
        view.x = x.coerceIn(0, maxOf(0, overlay.width - view.width)).toFloat()
        view.y = y.coerceIn(0, maxOf(0, overlay.height - view.height)).toFloat()
    }
}
