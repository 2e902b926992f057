/*
 * Lets the user pick one of two product types in a nearly full-height bottom sheet and returns the
 * choice as a fragment result. onCreateDialog hooks onShow to raise the sheet's peek height.
 * onViewCreated fills a reused card layout and makes its header and body containers act as two
 * exclusive options. A choice sets productType, marks one container selected and enables the
 * button. Confirming posts the type under KEY_PRODUCT_TYPE and dismisses the sheet; closing
 * without confirming posts nothing.
 */
package app.ui.widget

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import app.databinding2.AbstractProfileCardBinding
import app.util.ViewUtils
import id.evdabex.aca.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt

class ProductTypeDialogFragment : BottomSheetDialogFragment() {

    private var binding: AbstractProfileCardBinding? = null
    /**
     * Empty means nothing has been chosen yet; otherwise it holds NORMAL or ICE. It is not kept in
     * the arguments and is reset in onCreateView, so a recreated view starts with no choice.
     */
    private var productType = ""
    val getBinding: AbstractProfileCardBinding
        get() = binding!!

    private fun onShow(di: DialogInterface) {
        val bottomSheet =
            (di as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        // Throws if the dialog has no bottom sheet container with that id.
        val bsb = BottomSheetBehavior.from(bottomSheet!!)
        // The peek height is set 20 below the screen height that ViewUtils reports, then rounded,
        // so the sheet opens almost fully expanded.
        bsb.peekHeight = (ViewUtils.getScreenHeight(requireContext()) - 20).roundToInt()
    }

    private fun onNormalSelected(view: View) {
        productType = "NORMAL"
        // Selecting one option clears the other, so the two containers behave like radio buttons.
        getBinding.headerContainer.isSelected = true
        getBinding.bodyContainer.isSelected = false
        getBinding.actionButton.isEnabled = true
    }

    private fun onIceSelected(view: View) {
        productType = "ICE"
        getBinding.headerContainer.isSelected = false
        getBinding.bodyContainer.isSelected = true
        getBinding.actionButton.isEnabled = true
    }

    private fun onConfirmClicked(view: View) {
        // Ignores the button until one of the options has set productType.
        if (productType.isNotEmpty()) submitSelection()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            this as BottomSheetDialog
            setOnShowListener { onShow(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AbstractProfileCardBinding.inflate(inflater, container, false)
        productType = ""
        return getBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding.statusText.text = getString(R.string.desktop_label_register_product)
        getBinding.avatarImage.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_img_phone)
        getBinding.badgeImage.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_img_ice)
        getBinding.nameText.text = getString(R.string.menu_normal)
        getBinding.phoneText.text = getString(R.string.desktop_msg_coming_soon)
        getBinding.emailText.text = getString(R.string.desktop_msg_register_product_info)
        getBinding.addressText.text = getString(R.string.desktop_msg_select_product)
        getBinding.actionButton.text = getString(R.string.desktop_btn_select)

        // The header stands for the normal type and the body for the ice type.
        getBinding.headerContainer.setOnClickListener { onNormalSelected(it) }
        getBinding.bodyContainer.setOnClickListener { onIceSelected(it) }
        getBinding.actionButton.setOnClickListener { onConfirmClicked(it) }
    }

    fun submitSelection() {
        // requireArguments throws if the fragment has no arguments; newInstance always sets them.
        val requestKey = requireArguments().getString(
            KEY_REQUEST_KEY,
            ""
        )

        // When reached from the button, the bundle holds NORMAL or ICE.
        parentFragmentManager.setFragmentResult(
            requestKey, bundleOf(
                KEY_PRODUCT_TYPE to productType
            )
        )
        dismiss()
    }

    companion object Factory {

        private const val KEY_REQUEST_KEY = "requestKey"
        const val KEY_PRODUCT_TYPE = "productType"

        fun newInstance(requestKey: String) = ProductTypeDialogFragment().apply {
            arguments = bundleOf(KEY_REQUEST_KEY to requestKey)
        }
    }
}
