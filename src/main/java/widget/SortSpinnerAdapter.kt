package widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * The sort choices of a list's sort spinner, each shown in the given row layout (a text view);
 * the chosen row is shown selected in the drop-down.
 */
class SortSpinnerAdapter(
    context: Context,
    private val layout: Int,
    items: ArrayList<String>,
    var selectedPosition: Int,
) : ArrayAdapter<String>(context, layout, items) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        (view as? TextView)?.isSelected = position == selectedPosition
        return view
    }
}
