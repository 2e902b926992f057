/*
 * Shows a bottom sheet with two tappable cards: the first opens PoinajaHistoryActivity, the second
 * opens the terms-and-conditions page in WebViewRevampActivity. The language of that page comes
 * from the "language" argument that newInstance stores. A show listener raises the peek height to
 * nearly the screen height. The view binding exists only between onCreateView and onDestroyView,
 * and the click listeners are attached in onViewCreated.
 */
package id.evdabex.aca.customer.view.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.CardBinding
import kotlin.math.roundToInt
import app.util.ViewUtils

class HelpOptionsBottomSheet : BottomSheetDialogFragment() {

    private var _binding: CardBinding? = null

    /**
     * Non-null access to _binding; it throws if read before onCreateView or after onDestroyView.
     */
    val binding: CardBinding
        get() = _binding!!

    /**
     * Called from the show listener, when the design_bottom_sheet container exists; the peek
     * height is the screen height less 20, rounded to an Int.
     */
    private fun setPeekHeight(di: DialogInterface) {
        val bottomSheetDialog = di as BottomSheetDialog
        val layout = bottomSheetDialog
            .findViewById<FrameLayout>(R.id.design_bottom_sheet)
        BottomSheetBehavior.from(layout!!)
            .setPeekHeight((ViewUtils.getScreenHeight(requireContext()) - 20).roundToInt())
    }

    private fun openPoinajaHistory(view: View) {
        val intent = Intent(requireContext(), PoinajaHistoryActivity::class.java)
        startActivity(intent)
    }

    private fun openTermsAndConditions(view: View) {
        // An argument of "in" picks the "id" path segment; anything else, including a missing
        // argument, picks "en".
        val language = if (arguments?.getString("language") == "in") "id" else "en"
        val intent = Intent(requireContext(), WebViewRevampActivity::class.java)
            .putExtra("WebViewActivity.INTENT_WEBVIEW_URL", "https://courier.example/$language/terms-and-conditions")
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener { setPeekHeight(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.firstCard.setOnClickListener(::openPoinajaHistory)
        binding.secondCard.setOnClickListener(::openTermsAndConditions)
    }

    companion object {
        /**
         * Fragment arguments are restored when the fragment is recreated, so the chosen language
         * survives configuration changes.
         */
        fun newInstance(language: String) = HelpOptionsBottomSheet().apply {
            arguments = bundleOf("language" to language)
        }
    }
}
