/*
 * Builds a new set of linear layout parameters on each call, filling the parent's width and
 * wrapping the content's height.
 */
package id.evdabex.aca.view.ui

import android.view.ViewGroup
import android.widget.LinearLayout

internal object MatchWidthLayoutParamsProvider : Function0<LinearLayout.LayoutParams> {
    override fun invoke(): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
