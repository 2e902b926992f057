/*
 * Edit text that takes a font resource id, notifies registered listeners after a context-menu
 * paste, and reports taps on its start or end compound drawable. setCompoundDrawablesRelative
 * records the drawables that onTouchEvent tests against. A tap is reported only once a listener
 * has been set with setDrawableClickListener; other touches go to the normal text handling.
 */
package id.evdabex.aca.common.utils.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import app.resources2.IdResourceIds

open class FontEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    /**
     * These are set only through setCompoundDrawablesRelative. A null value means no click region
     * is tested on that side.
     */
    private var startDrawable: Drawable? = null
    private var endDrawable: Drawable? = null
    private var drawableClickListener: OnDrawableClickListener? = null
    /**
     * These hold the coordinates of the latest ACTION_DOWN, truncated to whole pixels, and are not
     * reset by later events.
     */
    private var downX: Int? = null
    private var downY: Int? = null

    /**
     * If this list is set to null, addPasteTextListener does nothing.
     */
    var pasteTextListeners: ArrayList<OnPasteTextListener>? = ArrayList()

    interface OnDrawableClickListener {
        // Same values as FontTextView.OnDrawableClickListener.DrawablePosition
        enum class DrawablePosition {
            START, END
        }

        fun onDrawableClick(position: DrawablePosition)
    }

    fun setCustomFont(fontId: Int) {
        val custom_font = if (fontId == 0) IdResourceIds.firstIdResourceId else fontId
        typeface = ResourcesCompat.getFont(context, custom_font)
    }

    interface OnPasteTextListener {
        fun onPasteText()
    }

    fun addPasteTextListener(pasteTextListener: OnPasteTextListener) {
        try {
            pasteTextListeners?.add(pasteTextListener)
        } catch (e: NullPointerException) {
            timber.log.Timber.tag("AddPasteTextListener").e(e)
        }
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        // The base handling runs first, so paste listeners are notified after the text has
        // changed. Its result is returned whatever the menu item.
        val consumed = super.onTextContextMenuItem(id)

        when (id) {
            android.R.id.cut -> onCut()
            android.R.id.copy -> onCopy()
            android.R.id.paste -> onPaste()
        }
        return consumed
    }

    /**
     * Cut and copy are hooks with no effect.
     */
    private fun onCut() {}

    private fun onCopy() {}

    private fun onPaste() {
        // Listeners are called in the order they were added, and a listener added twice is called
        // twice.
        pasteTextListeners!!.onEach {
            it.onPasteText()
        }
    }

    /**
     * Only ACTION_DOWN is inspected. Once a tap is reported, the event is turned into a cancel and
     * false is returned, so the view receives no further events of that gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {

        if (event.action == MotionEvent.ACTION_DOWN) {
            downX = event.x.toInt()
            downY = event.y.toInt()

            if (startDrawable != null) {
                val bounds = startDrawable!!.bounds

                val drawableWidthDp = 13
                // This converts 13 dp to pixels with rounding; for example, density 2.0 gives
                // 26.5, which truncates to 26.
                val drawableWidthPx = (drawableWidthDp * this.resources.displayMetrics.density + 0.5).toInt()

                var x: Int = downX as Int
                var y: Int = downY as Int
                // On a miss, retry with the touch point moved up and left by the drawable width
                if (!bounds.contains(downX!!, downY!!)) {
                    x = downX!! - drawableWidthPx
                    y = downY!! - drawableWidthPx
                    // A shifted coordinate at or below zero reverts to the raw one, and y is
                    // lowered to x when x is smaller. For example, with 26 px, a touch at (30, 50)
                    // gives (4, 24), which becomes (4, 4).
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
                    // With no listener, a hit is ignored and the touch moves on to the end
                    // drawable test.
                    this.drawableClickListener?.let {
                        it.onDrawableClick(OnDrawableClickListener.DrawablePosition.START)
                        event.setAction(MotionEvent.ACTION_CANCEL)
                        return false
                    }
                }
            }

            if (endDrawable != null) {
                val bounds = endDrawable!!.bounds
                // This mirrors the touch 50 px in from the right edge. With width 300 and a touch
                // at (240, 30), actionX is 300 - 290 = 10, and y reverts from -20 to 30, so (10,
                // 30) is tested.
                val x = downX!! + 50
                var y = downY!! - 50
                var actionX = this.width - x
                // A touch within 50 px of the right edge makes actionX zero or negative, and
                // adding 50 brings it back; for example, -10 becomes 40.
                if (actionX <= 0) {
                    actionX += 50
                }
                if (y <= 0) {
                    y = downY!!
                }

                if (bounds.contains(actionX, y)) {
                    this.drawableClickListener?.let {
                        it.onDrawableClick(OnDrawableClickListener.DrawablePosition.END)
                        event.setAction(MotionEvent.ACTION_CANCEL)
                        return false
                    }
                }
                // When an end drawable is set, a miss or an unreported hit returns the base result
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
        // Null arguments clear the stored drawable, so the click regions go away when a drawable
        // is removed.
        startDrawable = start
        endDrawable = end

        super.setCompoundDrawablesRelative(start, top, end, bottom)
    }

    /**
     * Only one listener is held, and a new one replaces the previous.
     */
    fun setDrawableClickListener(listener: OnDrawableClickListener) {
        this.drawableClickListener = listener
    }
}
