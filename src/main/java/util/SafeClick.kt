package util

import android.os.SystemClock
import android.view.View

/**
 * Runs the action when the view is clicked, ignoring a second click within a short time of the last
 * one that ran (a double tap starts one download, not two).
 */
fun setSafeClick(view: View, action: () -> Unit) {
    var lastClickTime = 0L
    view.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= 600L) {
            lastClickTime = now
            action()
        }
    }
}
