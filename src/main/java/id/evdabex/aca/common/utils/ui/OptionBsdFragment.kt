package id.evdabex.aca.common.utils.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A sheet of two options, opened as a dialog destination with the arguments "title",
 * "first_option" and "second_option". The choice ("FIRST" or "SECOND" under "SELECTED") is left
 * in the opener's back stack entry under [REQUEST_KEY], which the opener reads when it resumes.
 */
class OptionBsdFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = arguments?.getString("title") })
            addView(option(arguments?.getString("first_option"), "FIRST", padding))
            addView(option(arguments?.getString("second_option"), "SECOND", padding))
        }
    }

    private fun option(label: String?, selected: String, padding: Int) = TextView(requireContext()).apply {
        text = label
        setPadding(0, padding, 0, padding)
        setOnClickListener {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(REQUEST_KEY, bundleOf("SELECTED" to selected))
            dismiss()
        }
    }

    companion object {
        const val REQUEST_KEY = "id.evdabex.aca.common.utils.ui.OptionBsdFragment.REQUEST_KEY"
    }
}
