/*
 * Shows an introduction bottom sheet whose image, message and button label come from Prefs,
 * picking the English or the other variant by the language argument. Back, an outside touch and
 * cancel do not close the sheet; only the button does, posting an empty result under RESULT_KEY
 * that attach turns into a callback on the hosting fragment. Separately, it keeps a confirm
 * lambda, run by refresh, and an optional dismiss listener called from the dismiss path.
 */
package app.ui.widget

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding2.AbstractButtonImageBinding
import com.pixplicity.easyprefs.library.Prefs
import app.util.AppConstants
import app.util.Refreshable
import app.util.ViewUtils
import com.bumptech.glide.Glide
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt

class RegisterIntroductionDialogFragment : BottomSheetDialogFragment(), Refreshable {

    private var binding: AbstractButtonImageBinding? = null
    private val getBinding: AbstractButtonImageBinding
        get() = binding!!

    /**
     * Held only in memory: newInstance sets it outside the arguments, so it is absent after the
     * fragment is recreated. onDestroyView also clears it.
     */
    private var onConfirm: (() -> Unit)? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null

    private fun onShow(di: DialogInterface) {
        val dialog = di as BottomSheetDialog
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val bsb = BottomSheetBehavior.from(bottomSheet!!)
        context?.let {
            bsb.peekHeight = (ViewUtils.getScreenHeight(it) - 20).roundToInt()
        }
    }

    private fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the back key for both down and up events, so back never
        // dismisses the sheet; other keys pass on.
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    private fun onDismissInternal(dialog: DialogInterface) {
        dismissListener?.onDismiss(dialog)
    }

    private fun onOkClicked(view: View) {
        // The empty bundle only signals that the button was pressed; the listener set by attach
        // ignores its contents.
        parentFragmentManager.setFragmentResult(
            RESULT_KEY,
            bundleOf()
        )
        dismiss()
    }

    fun setOnConfirm(action: () -> Unit) {
        onConfirm = action
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        dismissListener = listener
    }

    override fun refresh() {
        // Does nothing once onDestroyView has cleared the lambda.
        onConfirm?.invoke()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            this as BottomSheetDialog
            setOnShowListener { onShow(it) }
            setOnKeyListener { dialogInterface, i, keyEvent -> onKey(dialogInterface, i, keyEvent) }
            setOnDismissListener { onDismissInternal(it) }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissInternal(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AbstractButtonImageBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        onConfirm = null
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart on every start and, together with onKey, leaves the button as
        // the only way to close the sheet.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val language = arguments
            ?.getString(KEY_LANGUAGE)
            .orEmpty()
        getBinding.actionButton.setOnClickListener { onOkClicked(it) }
        // Throws if Prefs returns null. A blank value ends up as "" text.
        val desc = Prefs.getString(
            AppConstants.getRegisterIntroDesc(),
            ""
        )!!.takeUnless { it.isBlank() }
        val cta = Prefs.getString(
            AppConstants.getRegisterIntroCta(),
            ""
        )!!.takeUnless { it.isBlank() }

        // Each value holds both language variants separated by " | ".
        val descText = desc
            ?.split(" | ")
            ?.run { if (language == "en") first() else last() }
            ?: ""

        // Uses the same split as the description. For a stored "A | B", language "en" yields "A"
        // and any other language yields "B"; a value with no separator yields itself either way.
        val ctaText = cta
            ?.split(" | ")
            ?.run { if (language == "en") first() else last() }
            ?: ""
        // Only "en" selects the English image key. Every other language, including the empty one
        // produced when the argument is missing, uses the other key.
        val url = if (language == "en") {
            Prefs.getString(
                AppConstants.getRegisterIntroImgEn(),
                ""
            )
        } else {
            Prefs.getString(
                AppConstants.getRegisterIntroImgId(),
                ""
            )
        }
        Glide
            .with(requireContext())
            .load(url)
            .into(getBinding.icon)

        getBinding.label.text = descText
        getBinding.actionButton.text = ctaText
    }

    companion object Factory {

        private const val RESULT_KEY = "id.evdabex.aca.common.utils.ui.AaproRegisterIntroductionBsdFragment.RESULT_KEY"
        private const val KEY_LANGUAGE = "id.evdabex.aca.common.utils.ui.AaproRegisterIntroductionBsdFragment.LANGUAGE"

        /**
         * Listens on the fragment's childFragmentManager, while onOkClicked posts to the sheet's
         * parentFragmentManager. So onResult runs only when the sheet was shown through that same
         * child manager, and the listener follows the fragment's lifecycle.
         */
        fun attach(fragment: Fragment, onResult: () -> Unit) {
            fragment.childFragmentManager.setFragmentResultListener(
                RESULT_KEY, fragment
            ) { _, _ ->
                onResult()
            }
        }

        fun newInstance(
            language: String,
            showAction: () -> Unit
        ) = RegisterIntroductionDialogFragment().apply {
            arguments = bundleOf(
                KEY_LANGUAGE to language
            )
            setOnConfirm(showAction)
        }
    }
}
