package util

import android.view.View

/** Runs the action when the view is clicked, ignoring a second click within a short time (a double tap starts one download, not two). */
fun setSafeClick(view: View, action: () -> Unit) = clickWithDebounce(view, action = action)
