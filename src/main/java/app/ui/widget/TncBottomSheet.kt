/*
 * Shows terms-and-conditions HTML in a WebView inside a bottom sheet that opens at full height,
 * with a button that only closes it. newInstance stores the markup under "tnc". onViewCreated
 * wraps that markup in a fixed page whose inline CSS sets the font, size, colour, justification
 * and list spacing, then loads it through WebViewExtensions. A WebViewClient catches link taps and
 * hands each URL to WebViewRevampActivity instead of navigating inside the sheet. Nothing is
 * reported back to the caller.
 */
package app.ui.widget

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import app.databinding2.AbstractWebViewBinding
import app.util.WebViewExtensions
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.evdabex.aca.customer.view.ui.WebViewRevampActivity

class TncBottomSheet: BottomSheetDialogFragment() {

    private var binding: AbstractWebViewBinding? = null
    private val mBinding get() = binding!!

    companion object {
        fun newInstance(
            tnc: String
        ): TncBottomSheet = TncBottomSheet().apply {
            arguments = bundleOf(
                "tnc" to tnc
            )
        }
    }

    private fun setupBottomSheet(di: DialogInterface) {
        val sheetDialog = di as BottomSheetDialog
        // R here is the Material library's R, so this finds the frame that BottomSheetDialog wraps
        // the content in. The non-null assertion throws if that frame is absent.
        val bottomSheet = sheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val params: ViewGroup.LayoutParams? = bottomSheet.layoutParams
        if (params != null) {
            // The frame is stretched to MATCH_PARENT before expanding, so the expanded state fills
            // the screen instead of stopping at the content height.
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = params
        }

        // Expand the BottomSheetDialogFragment
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs on show because the sheet frame exists only once the dialog's content is attached.
        dialog.setOnShowListener { setupBottomSheet(it) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = AbstractWebViewBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.button.setOnClickListener {
            dismiss()
        }

        // A missing "tnc" argument is shown as empty text
        val html = "<html><head>" +
                "<style type=\"text/css\">" +
                "@font-face { font-family: 'aca-sans'; src: url('fonts/evdabex_sans_light.ttf');}" +
                "html {width:100%; height: 100%; margin: 0px; padding: 0px;}" +
                "body {font-family: 'aca-sans'; font-size: 12px; color:#757575; text-align:justify; word-wrap:break-word; width:100%; height: 100%;margin: 0px; padding: 0px; line-height: 16px; letter-spacing: 0.4px;}" +
                "ul {padding-left:1.2em; padding-right:1.2em}" +
                "ul li { padding: 2px 0px;}" +
                "</style></head>" +
                "<body>${arguments?.getString("tnc").orEmpty()}</body></html>"

        WebViewExtensions.loadHtml(mBinding.tvTnc, html)
        mBinding.tvTnc.webViewClient = object: WebViewClient() {
            // Returning true stops the WebView from loading the link itself. A null URL returns
            // false and leaves the navigation to the WebView.
            override fun shouldOverrideUrlLoading(view: WebView?, urlStr: String?): Boolean {
                if (urlStr != null) {
                    val uri = Uri.parse(urlStr)
                    openUrl(uri)
                    return true
                }
                return false
            }
        }
    }

    /**
     * run on the activity's companion only scopes the block, and startActivity is the fragment's
     * own. FLAG_ACTIVITY_SINGLE_TOP reuses the activity when it is already on top instead of
     * stacking a second copy. requireContext throws if the fragment is detached.
     */
    private fun openUrl(url: Uri) = WebViewRevampActivity.run {
        startActivity(
            Intent(requireContext(), WebViewRevampActivity::class.java)
                .putExtra("WebViewActivity.INTENT_WEBVIEW_URL", url.toString())
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        )
    }
}
