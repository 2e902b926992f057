/*
 * Text view that takes a font resource id and reports taps on its start or end compound drawable
 * to a single listener. Each ACTION_DOWN is tested against the drawables recorded by
 * setCompoundDrawablesRelative, using the same hit rules as FontEditText. A reported tap cancels
 * the event and returns false; any other touch goes to the base handling.
 */
package id.evdabex.aca.common.utils.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import app.resources2.IdResourceIds

class FontTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    private var startDrawable: Drawable? = null
    private var endDrawable: Drawable? = null
    private var bottomDrawable: Drawable? = null

    private var downX: Int? = null
    private var downY: Int? = null
    private var drawableClickListener: OnDrawableClickListener? = null

    interface OnDrawableClickListener {
        // Same values as FontEditText.OnDrawableClickListener.DrawablePosition
        enum class DrawablePosition {
            START, END
        }

        fun onDrawableClick(position: DrawablePosition)
    }

    fun setCustomFont(fontId: Int) {
        // Zero selects the first id in IdResourceIds, and any other value is used directly as the
        // font resource id.
        val custom_font = if (fontId == 0) IdResourceIds.firstIdResourceId else fontId
        typeface = ResourcesCompat.getFont(context, custom_font)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Other actions, such as the move and up events of a tap on plain text, go straight to the
        // base handling.
        if (event.action == MotionEvent.ACTION_DOWN) {
            downX = event.x.toInt()
            downY = event.y.toInt()

            // start drawable
            if (startDrawable != null) {
                val bounds = startDrawable!!.bounds

                val drawableWidthDp = 13
                // This is 13 dp in pixels with rounding; for example, density 3.0 gives 39.5,
                // which truncates to 39.
                val drawableWidthPx = (drawableWidthDp * this.resources.displayMetrics.density + 0.5).toInt()

                var x: Int = downX as Int
                var y: Int = downY as Int
                // On a miss, retry with the touch point moved up and left by the drawable width
                if (!bounds!!.contains(downX!!, downY!!)) {
                    x = downX!! - drawableWidthPx
                    y = downY!! - drawableWidthPx
                    // After the shift, a coordinate at or below zero reverts to the raw value. For
                    // example, with 39 px, a touch at (20, 60) gives x = -19, which reverts to 20,
                    // and y = 21, which is then lowered to 20.
                    if (x <= 0) {
                        x = downX as Int
                    }
                    if (y <= 0) {
                        y = downY as Int
                    }
                    if (x < y) {
                        y = x
                    }
                }

                if (bounds.contains(x, y)) {
                    // A hit with no listener falls through to the end drawable test rather than
                    // returning.
                    this.drawableClickListener?.let {
                        it.onDrawableClick(OnDrawableClickListener.DrawablePosition.START)
                        event.action = MotionEvent.ACTION_CANCEL
                        return false
                    }
                }
            }

            // end drawable
            if (endDrawable != null) {
                val bounds = endDrawable!!.bounds
                // This mirrors the touch from the right edge. With width 200 and a touch at (120,
                // 80), actionX is 200 - 170 = 30 and y is 30, so (30, 30) is tested.
                val x = downX!! + 50
                var y = downY!! - 50
                var actionX = this.width - x
                if (actionX <= 0) {
                    actionX += 50
                }
                if (y <= 0) {
                    y = downY!!
                }

                if (bounds!!.contains(actionX, y)) {
                    this.drawableClickListener?.let {
                        it.onDrawableClick(OnDrawableClickListener.DrawablePosition.END)
                        event.action = MotionEvent.ACTION_CANCEL
                        return false
                    }
                }
                // With an end drawable set, a miss or an unreported hit returns the base result
                // here.
                return super.onTouchEvent(event)
            }
        }

        return super.onTouchEvent(event)
    }

    override fun setCompoundDrawablesRelative(
        start: Drawable?,
        top: Drawable?,
        end: Drawable?,
        bottom: Drawable?
    ) {
        // A null bottom argument leaves the stored bottom drawable in place.
        startDrawable = start
        endDrawable = end
        bottom?.let { bottomDrawable = it }

        super.setCompoundDrawablesRelative(start, top, end, bottom)
    }

    /**
     * Only one listener is held, and setting a new one replaces it.
     */
    fun setDrawableClickListener(listener: OnDrawableClickListener) {
        this.drawableClickListener = listener
    }
}
