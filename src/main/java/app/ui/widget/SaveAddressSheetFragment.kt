/*
 * A bottom sheet for choosing how an address is labelled. Three text rows post their own text as
 * ADDRESS_AS under the request key from the arguments. A caption row posts an empty string, and
 * the icon closes the sheet without a result. The companion helper listens on a fragment's child
 * manager under the fixed key "REQUESTADDRESSAS". A result reaches it only when the sheet is shown
 * through that manager and created with that same key.
 */
package app.ui.widget

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding2.ItemHeaderBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.evdabex.aca.common.utils.ui.FontTextView

class SaveAddressSheetFragment : BottomSheetDialogFragment() {

    private var _binding: ItemHeaderBinding? = null
    private val binding get() = _binding!!

    /**
     * One listener shared by the three label rows.
     */
    private val addressClickListener = View.OnClickListener { onAddressItemClick(it) }

    companion object Factory {
        fun registerResultListener(fragment: Fragment, onSaveAddress: (String) -> Unit) {
            // Tied to viewLifecycleOwner, so this must be called after the host fragment's view
            // exists, and the listener goes away with that view.
            fragment.childFragmentManager.setFragmentResultListener(
                "REQUESTADDRESSAS",
                fragment.viewLifecycleOwner
            ) { rk, bundle -> deliverResult(onSaveAddress, rk, bundle) }
        }

        private fun deliverResult(onSaveAddress: (String) -> Unit, rk: String, bundle: Bundle) {
            // The request key is ignored; a missing string is skipped, while an empty one is
            // passed on.
            bundle.getString("ADDRESS_AS")?.let(onSaveAddress)
        }

        fun newInstance(requestKey: String) = SaveAddressSheetFragment().apply {
            arguments = bundleOf("id.evdabex.aca.common.utils.ui.SaveAddressAsBsdFragment.requestKey" to requestKey)
        }
    }

    private fun onAddressItemClick(view: View) {
        // The label rows must be FontTextView instances or this cast throws.
        val addressAs = (view as FontTextView).text.toString()
        // With no arguments nothing is sent and the sheet stays open.
        arguments?.let {
            parentFragmentManager.setFragmentResult(
                it.getString("id.evdabex.aca.common.utils.ui.SaveAddressAsBsdFragment.requestKey", ""),
                bundleOf("ADDRESS_AS" to addressAs)
            )
            dismiss()
        }
    }

    private fun onCloseClick(view: View) = dismiss()
    private fun onClearClick(view: View) {
        arguments?.let {
            parentFragmentManager.setFragmentResult(
                it.getString("id.evdabex.aca.common.utils.ui.SaveAddressAsBsdFragment.requestKey", ""),
                bundleOf("ADDRESS_AS" to "")
            )
            // The empty string reaches the callback as the cleared choice, since deliverResult
            // skips only null.
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ItemHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iconView.setOnClickListener { onCloseClick(it) }
        binding.subtitleView.setOnClickListener(addressClickListener)
        binding.titleView.setOnClickListener(addressClickListener)
        binding.valueView.setOnClickListener(addressClickListener)
        binding.captionView.setOnClickListener { onClearClick(it) }
    }
}
