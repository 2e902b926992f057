/*
 * An ArrayAdapter for drop-down lists that leaves one position invisible and gives every other row
 * black text, a fixed width and a shared divider background.
 */
package app.ui.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.ViewUtils

class DropDownAdapter(
    context: Context,
    resource: Int,
    list: ArrayList<Any>,
    private val hiddenPosition: Int
) : ArrayAdapter<Any>(context, resource, list) {

    /**
     * Built once per adapter and set as the background of every visible row.
     */
    private val dividerDrawable = ViewUtils.createColorLayerDrawable(
        Color.WHITE,
        Color.GRAY,
        0,
        0,
        0,
        1
    )

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A hiddenPosition outside the list, such as -1, hides nothing.
        return if (position == hiddenPosition) {
            val emptyView = TextView(context)
            emptyView.height = 0  // Hide the item's height
            emptyView.visibility = View.GONE  // Don't display it
            emptyView
        } else {
            // Passing null instead of convertView keeps a recycled empty placeholder from being
            // reused. The cast requires the resource layout to be a TextView.
            val view = super.getDropDownView(position, null, parent) as TextView
            view.width = 400
            view.setTextColor(ContextCompat.getColor(context, android.R.color.black))
            view.background = dividerDrawable
            view
        }
    }
}
