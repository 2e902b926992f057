package util

import android.view.View

/** Runs the action when the view is clicked, ignoring a click that comes within 600 ms of the last one that ran. */
fun View.throttleClick(action: () -> Unit) = clickWithDebounce(this, action = action)
