package util

import android.app.Activity
import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/** The view's click runs the action, a second tap within 600 ms ignored (clickWithDebounce). */
fun View.clicks(action: () -> Unit) = clickWithDebounce(this, 600L, action)

private val lastRun = WeakHashMap<Activity, Long>()

/** Runs the action unless the screen ran one in the last 600 ms (a list row tapped twice). */
fun Activity.throttle(action: () -> Unit) {
    val now = SystemClock.elapsedRealtime()
    val last = lastRun[this]
    if (last != null && now - last < 600L) return
    lastRun[this] = now
    action()
}
