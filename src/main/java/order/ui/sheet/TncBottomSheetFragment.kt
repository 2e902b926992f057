/*
 * Shows a title and terms-and-conditions HTML in a bottom sheet that opens fully expanded.
 * newInstance stores title and tnc in arguments. onCreateDialog registers expandBottomSheet to run
 * when the dialog is shown, stretching the sheet to full height and expanding it. onViewCreated
 * fills the title and wraps the tnc text in a styled HTML page for the web view, and the action
 * button dismisses the sheet.
 */
package order.ui.sheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import app.databinding3.WebContentBinding
import app.util.WebViewExtensions.loadHtml
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TncBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {

        /**
         * Runs on show, once the dialog's design_bottom_sheet container exists; the !! throws if
         * it is absent.
         */
        private fun expandBottomSheet(dialogInterface: DialogInterface) {
            val bottomSheetInternal =
                    (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetInternal)
            // The height is set before expanding so the expanded sheet fills the screen;
            // reassigning the params applies the change.
            bottomSheetInternal.layoutParams?.let {
                it.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheetInternal.layoutParams = it
            }
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        fun newInstance(title: String, tnc: String) = TncBottomSheetFragment().apply {
            arguments = bundleOf(
                    "title" to title,
                    "tnc" to tnc
            )
        }
    }

    private var binding: WebContentBinding? = null

    private fun requireBinding() = binding!!

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener(::expandBottomSheet)
            // Dragging down skips the collapsed state, so the sheet goes from expanded straight to
            // hidden.
            behavior.skipCollapsed = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebContentBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so it is not held after the view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding()) {
            actionButton.setOnClickListener(::onCloseClicked)
            // A missing title leaves the text empty.
            messageText.text = arguments?.getString("title")
            // A missing tnc argument is shown as empty text
            loadHtml(webView,
                    ("<html><head><style type=\"text/css\">@font-face { font-family: 'aca-sans'; src: url('fonts/evdabex_sans_light.ttf');}body {font-family: 'aca-sans'; font-size: 14px; color:#757575; text-align:justify; word-wrap:break-word;line-height: 2;}html, body {width:100%; height: 100%; margin: 0px; padding: 0px;}ol {padding-left:1.2em; padding-right:1.2em}</style></head><body>" +
                            arguments?.getString("tnc").orEmpty() +
                            "</body></html>")
            )
        }
    }
}
