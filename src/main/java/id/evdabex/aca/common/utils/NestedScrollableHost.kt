/*
 * Wraps one scrollable child inside a ViewPager2 and decides, for each gesture, whether ancestors
 * may intercept touches. onInterceptTouchEvent feeds each event to handleTouch but returns
 * FrameLayout's own result, so the host only steers its parents. On touch-down it claims the
 * gesture. Once movement passes the touch slop, it hands the gesture back to the pager unless the
 * child can scroll along the pager's axis in the drag's direction.
 */
package id.evdabex.aca.common.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Nested scroll view allow for ViewPager2 inside other ViewPager2
 */

class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    private fun canScrollInOrientation(orientation: Int, delta: Float): Boolean {
        // Content scrolls opposite to the finger: a delta of 30 gives direction -1, which asks
        // whether the child can scroll toward its start.
        val direction = -delta.sign.toInt()
        // 0 and 1 are ViewPager2's horizontal and vertical orientations.
        val returnValue = when (orientation) {
            0 -> getChild()?.canScrollHorizontally(direction) ?: false
            1 -> getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
        return returnValue
    }

    private var lastTouchX: Float = 0f
    private var lastTouchY: Float = 0f

    private fun handleTouch(e: MotionEvent) {
        val parentViewPager = getParentViewPager() ?: return
        val orientation = parentViewPager.orientation

        // Nothing to do when the child cannot scroll along the pager's orientation
        if (!canScrollInOrientation(orientation, -1f) && !canScrollInOrientation(orientation, 1f)) {
            return
        }

        if (e.action == MotionEvent.ACTION_DOWN) {
            // Recorded only on touch-down, so dx and dy are the total movement of the gesture.
            lastTouchX = e.x
            lastTouchY = e.y

            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - lastTouchX
            val dy = e.y - lastTouchY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // Movement along the pager's axis is halved, e.g. in a horizontal pager, dx 20 and dy
            // 6 give 10 against 6; past a slop of 8 the drag counts as horizontal, and the child
            // keeps it if it can scroll that way.
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    if (canScrollInOrientation(orientation, if (isVpHorizontal) dx else dy)) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    private fun getChild(): View? = if (childCount > 0) getChildAt(0) else null

    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleTouch(e)
        return super.onInterceptTouchEvent(e)
    }
}
