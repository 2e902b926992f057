/*
 * Builds the terms sheet in code, without a layout: a text line naming the service type, a
 * checkbox preset from the arguments, and a confirm button. Create it through newInstance, because
 * onCreateView reads the three arguments it stores. The caller listens on its own request key in
 * the parent fragment manager. Dismissing without confirming sends nothing.
 */
package id.evdabex.aca.order.view.ui.createorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.evdabex.aca.R

/**
 * The terms of the order's service type, with the box the user ticks to agree; confirming sends
 * "isChecked" under the caller's request key.
 */
class TncDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = requireArguments()
        // Converts 16dp to pixels: at density 2.0 the sheet gets 32 px of padding on each side.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val checkBox = CheckBox(context).apply {
            text = getString(R.string.order_tnc_agree)
            isChecked = args.getBoolean(KEY_CHECKED)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            // A missing service type leaves only the terms text followed by a space.
            addView(TextView(context).apply { text = getString(R.string.txt_tnc) + " " + args.getString(KEY_SERVICE_TYPE).orEmpty() })
            addView(checkBox)
            addView(Button(context).apply {
                text = getString(R.string.order_tnc_confirm)
                setOnClickListener {
                    // The request key must be present; newInstance always sets it. The sent value
                    // is the box's state at the moment of the tap.
                    parentFragmentManager.setFragmentResult(args.getString(KEY_REQUEST)!!, bundleOf("isChecked" to checkBox.isChecked))
                    dismiss()
                }
            })
        }
    }

    companion object {
        private const val KEY_SERVICE_TYPE = "serviceType"
        private const val KEY_CHECKED = "isChecked"
        private const val KEY_REQUEST = "requestKey"

        fun newInstance(serviceType: String, isChecked: Boolean, requestKey: String) = TncDialog().apply {
            arguments = bundleOf(KEY_SERVICE_TYPE to serviceType, KEY_CHECKED to isChecked, KEY_REQUEST to requestKey)
        }
    }
}
