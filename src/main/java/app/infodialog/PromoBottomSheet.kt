/*
 * Shows a bottom sheet with a fixed promotional text and tints a fixed product-name substring at
 * the first place it appears.
 */
package app.infodialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import id.evdabex.aca.R.color as Color2
import id.evdabex.aca.R.string as StringRes
import app.ui.binding.IconRowBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PromoBottomSheet : BottomSheetDialogFragment() {

    private var _binding: IconRowBinding? = null
    private val binding get() = _binding!!

    companion object {
        fun newInstance() = PromoBottomSheet()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = IconRowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so the binding getter throws if it is used afterwards.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val text = requireContext().resources.getString(StringRes.promo_description)
        val spannableString = SpannableString(text)
        // indexOf finds only the first occurrence; if the localized string lacks the name, the
        // result is -1 and the text is shown untinted.
        val indexToHighlight = text.indexOf("Kirimo Plus")
        if (indexToHighlight != -1) {
            // Highlight the product name
            spannableString.setSpan(
                ForegroundColorSpan(requireContext().resources.getColor(Color2.highlight)),
                indexToHighlight,
                indexToHighlight + "Kirimo Plus".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.sixthText.text = spannableString
    }
}
