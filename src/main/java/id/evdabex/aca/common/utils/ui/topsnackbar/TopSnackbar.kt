/*
 * make builds a full-width bar holding one text view and finds the view group it will go into.
 * show attaches the bar at the top and schedules dismiss on the main looper, and dismiss detaches
 * it.
 */
package id.evdabex.aca.common.utils.ui.topsnackbar

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import id.evdabex.aca.R

/**
 * A message bar shown at the top of the screen: added to the activity's content frame, removed
 * after its duration (0 is long, -1 short, as for Snackbar).
 */
class TopSnackbar private constructor(private val parent: ViewGroup, private val bar: FrameLayout, private val duration: Int) {

    fun getView(): View = bar

    fun show() {
        // A bar that is still attached is not added twice, but each call to show posts another
        // dismiss.
        if (bar.parent == null) parent.addView(bar)
        // LENGTH_SHORT gives 1500 ms and a positive duration is taken as milliseconds (3000 gives
        // 3000 ms); LENGTH_LONG or any other value gives 2750 ms.
        val millis = if (duration == LENGTH_SHORT) 1500L else if (duration > 0) duration.toLong() else 2750L
        Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, millis)
    }

    /**
     * Does nothing when the bar is already detached, so the posted dismiss that runs after a
     * manual one changes nothing.
     */
    fun dismiss() {
        (bar.parent as? ViewGroup)?.removeView(bar)
    }

    companion object {
        const val LENGTH_SHORT = -1
        const val LENGTH_LONG = 0

        @JvmStatic
        fun make(view: View, text: CharSequence, duration: Int): TopSnackbar {
            val parent = findParent(view)
            val context = parent.context
            val bar = FrameLayout(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP
                )
            }
            val pad = (16 * context.resources.displayMetrics.density).toInt()
            val textView = TextView(context).apply {
                id = R.id.top_snackbar_text
                this.text = text
                setPadding(pad, pad, pad, pad)
            }
            bar.addView(textView)
            return TopSnackbar(parent, bar, duration)
        }

        private fun findParent(view: View): ViewGroup {
            var context: Context = view.context
            // Unwraps context wrappers until an Activity is reached; that activity's content frame
            // is the preferred parent.
            while (context is ContextWrapper && context !is Activity) context = context.baseContext
            (context as? Activity)?.findViewById<ViewGroup>(android.R.id.content)?.let { return it }
            var current: View? = view
            var fallback: ViewGroup? = null
            // Otherwise the nearest FrameLayout at or above the view is used, or else the topmost
            // view group seen on the walk.
            while (current != null) {
                if (current is FrameLayout) return current
                if (current is ViewGroup) fallback = current
                current = current.parent as? View
            }
            return fallback ?: (view as ViewGroup)
        }
    }
}
