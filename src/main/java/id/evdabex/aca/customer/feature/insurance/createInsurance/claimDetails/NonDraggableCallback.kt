/*
 * Drag callback that refuses every drag, so the app bar cannot be dragged by touch.
 */
package id.evdabex.aca.customer.feature.insurance.createInsurance.claimDetails

import com.google.android.material.appbar.AppBarLayout

class NonDraggableCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return false
    }
}
