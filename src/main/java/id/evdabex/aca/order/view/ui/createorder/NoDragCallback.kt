/*
 * Rejects every drag request, so an app bar using this callback cannot be dragged directly.
 */
package id.evdabex.aca.order.view.ui.createorder

import com.google.android.material.appbar.AppBarLayout

class NoDragCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
}
