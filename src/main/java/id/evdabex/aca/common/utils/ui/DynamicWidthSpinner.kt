/*
 * Wraps any adapter so that getView always builds the view for the current selection, which makes
 * the closed view's width follow the selected item. Every other adapter call is delegated
 * unchanged.
 */
package id.evdabex.aca.common.utils.ui

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.SpinnerAdapter

/**
 * Spinner whose closed view always shows the selected item, so its width follows that item
 */
class DynamicWidthSpinner(context: Context, attrs: AttributeSet): Spinner(context, attrs) {

    override fun setAdapter(adapter: SpinnerAdapter?) {
        // A null adapter is passed on as null rather than being wrapped.
        super.setAdapter(adapter?.let { BaseAdapterWrapper(it) })
    }

    inner class BaseAdapterWrapper(private val baseAdapter: SpinnerAdapter): SpinnerAdapter by baseAdapter {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // The position argument is ignored. Dropdown views still come from the delegated
            // getDropDownView, so the open list shows every item.
            return baseAdapter.getView(this@DynamicWidthSpinner.selectedItemPosition, convertView, parent)
        }
    }
}
