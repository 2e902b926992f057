/*
 * A bottom sheet that shows an item's title and HTML terms in a WebView, with one button to select
 * or unselect the item. Newinstance stores every input in the arguments. onCreateView picks one of
 * three states from the USABLE and SELECTED flags and shows either the select button or the
 * unselect button. It then wraps the terms in a styled HTML page and copies the code into a field.
 * Each click posts the code and an actionResult under the optional request key and dismisses the
 * sheet.
 */
package app.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import app.databinding2.WebViewBinding
import app.util.WebViewExtensions.loadHtml
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectionSheetFragment : BottomSheetDialogFragment() {

    private var _binding: WebViewBinding? = null
    private val binding get() = _binding!!
    /**
     * Set in onCreateView and read by both click handlers.
     */
    private var code = ""

    companion object Factory {
        fun newInstance(
            title: String, tnc: String, code: String,
            isSelected: Boolean, isAvailable: Boolean,
            isManual: Boolean, requestKey: String?
        ) = SelectionSheetFragment().apply {
            arguments = bundleOf(
                "TITLE" to title,
                "TNC" to tnc,
                "CODE" to code,
                "SELECTED" to isSelected,
                "USABLE" to isAvailable,
                "IS_MANUAL" to isManual,
                "requestKey" to requestKey
            )
        }
    }

    private fun onSelectClick(view: View) {
        val bundle = bundleOf(
            "selectedCode" to code,
            "actionResult" to "selected",
            "isManual" to arguments?.getBoolean("IS_MANUAL", false)
        )
        // Without a request key nothing is posted, but the sheet still closes.
        arguments?.getString("requestKey")?.let {
            parentFragmentManager.setFragmentResult(it, bundle)
        }
        dismiss()
    }

    private fun onDeselectClick(view: View) {
        val bundle = bundleOf(
            "selectedCode" to code,
            "actionResult" to "unselected"
        )
        arguments?.getString("requestKey")?.let {
            parentFragmentManager.setFragmentResult(it, bundle)
        }
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WebViewBinding.inflate(inflater, container, false)

        // USABLE is checked first, so USABLE=false with SELECTED=true still yields DISABLED.
        // Missing arguments also yield DISABLED.
        val selectionState = arguments?.let {
            when {
                it.getBoolean("USABLE").not() -> SelectionState.DISABLED
                it.getBoolean("SELECTED").not() -> SelectionState.NOT_SELECTED
                else -> SelectionState.SELECTED
            }
        } ?: SelectionState.DISABLED

        when (selectionState) {
            SelectionState.NOT_SELECTED -> {
                binding.secondaryButton.visibility = View.VISIBLE
                binding.primaryButton.visibility = View.GONE
                binding.secondaryButton.isEnabled = true
            }

            SelectionState.SELECTED -> {
                binding.secondaryButton.visibility = View.GONE
                binding.primaryButton.visibility = View.VISIBLE
            }

            // The select button stays visible but cannot be tapped.
            SelectionState.DISABLED -> {
                binding.secondaryButton.visibility = View.VISIBLE
                binding.primaryButton.visibility = View.GONE
                binding.secondaryButton.isEnabled = false
            }
        }

        binding.titleView.text = arguments?.getString("TITLE") ?: ""

        val tnc = arguments?.getString("TNC") ?: ""
        // Blank terms leave the WebView empty.
        if (tnc.isNotBlank()) {
            // The terms text is inserted into the body as given, using a font loaded from a
            // relative fonts/ path.
            val html = "<html><head><style type=\"text/css\">" +
                "@font-face { font-family: 'aca-sans'; src: url('fonts/evdabex_sans_light.ttf');}" +
                "body {font-family: 'aca-sans'; font-size: 14px; color:#212121; text-align:justify; word-wrap:break-word;}" +
                "ul {font-family: 'aca-sans'; font-size: 12px; color:#757575; padding-left:1.2em;}" +
                "html, body {width:100%; height: 100%; margin: 0px; padding: 0px;}" +
                "</style></head><body>" + tnc + "</body></html>"
            loadHtml(binding.webView, html)
            // Link taps inside the terms are blocked from loading.
            binding.webView.webViewClient = NoNavigationClient()
        }

        // A missing CODE becomes an empty string, which is still sent in results.
        code = arguments?.getString("CODE") ?: ""

        // secondaryButton selects the item and primaryButton unselects it.
        binding.secondaryButton.setOnClickListener { onSelectClick(it) }
        binding.primaryButton.setOnClickListener { onDeselectClick(it) }

        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private enum class SelectionState {
        SELECTED, NOT_SELECTED, DISABLED
    }

    // Keeps link taps from navigating away from the terms content
    private class NoNavigationClient : WebViewClient() {
        /**
         * Returning true for any non-null URL cancels the load; a null URL lets the WebView
         * proceed.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = url != null
    }
}
