package id.evdabex.aca.order.view.ui.myitem

import android.app.Activity
import androidx.fragment.app.Fragment
import app.deeplink.IntPair

/** The navigation destination a pair of the shared container graph names: its first id. */
fun IntPair.destinationId(): Int = first

/** The window helper of a fragment's screen. */
fun Fragment.fragmentHelper() = ScreenWindowHelper(requireActivity())

/**
 * [reset] puts back the soft-input mode the activity declares, undoing the resize mode the item
 * list sets on the window while it shows.
 */
class ScreenWindowHelper(private val activity: Activity) {
    fun reset() {
        activity.window.setSoftInputMode(activity.packageManager.getActivityInfo(activity.componentName, 0).softInputMode)
    }
}
