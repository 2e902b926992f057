package util

import android.os.SystemClock
import android.view.View

/**
 * Runs the action when the view is clicked, ignoring a click that comes within debounceTime
 * milliseconds of the last one that ran.
 */
fun clickWithDebounce(view: View, debounceTime: Long = 600L, action: () -> Unit) {
    var lastClickTime = 0L
    view.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= debounceTime) {
            lastClickTime = now
            action()
        }
    }
}
