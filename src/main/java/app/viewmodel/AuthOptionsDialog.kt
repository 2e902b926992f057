/*
 * A bottom sheet offers login, register or close, and reports the choice to a listener when it is
 * dismissed. When the dialog is shown, the sheet is expanded to full height, and both a full
 * downward slide and the back key act as a click on the close icon. The button click listeners are
 * attached only after the view model's LiveData emits the email-registration flag. Each button
 * stores a result string and dismisses, and dismiss passes that string with code 101 to the
 * listener.
 */
package app.viewmodel

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding2.DetailPanelBinding
import id.evdabex.aca.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class AuthOptionsDialog : InjectableBottomSheet() {
	fun interface ResultListener {
		fun onResult(param: Int, result : String)
	}

	/**
	 * Set through newInstance; when it is null, dismiss reports nothing.
	 */
	private var listener : ResultListener?= null
	companion object {
		fun newInstance(listener : ResultListener) =
			AuthOptionsDialog().apply {
				this.listener = listener
			}
	}

	private val viewModel: EmailRegisterViewModel by viewModels ()
	lateinit var binding : DetailPanelBinding
	private var result : String= ""

	/**
	 * Runs from the show listener, once the sheet view exists; the cast and !! assume the dialog
	 * contains the design_bottom_sheet frame.
	 */
	private fun BottomSheetDialog.setupSheet(shownDialog: DialogInterface) {
		val frameLayout = (shownDialog as BottomSheetDialog).findViewById<FrameLayout>(
			com.google.android.material.R.id.design_bottom_sheet)
		val bsb = BottomSheetBehavior.from(frameLayout!!)
		bsb.setBottomSheetCallback(object :
			BottomSheetBehavior.BottomSheetCallback() {
			override fun onStateChanged(bottomSheet: View, newState: Int) {
			}

			override fun onSlide(bottomSheet: View, slideOffset: Float) {
				// Sheet dragged fully down: treat it like the close button
				if (slideOffset == -1.0f) {
					binding.rightIcon.performClick()
				}
			}
		})
		this.setOnKeyListener { dialog, keyCode, event -> onBackKey(dialog, keyCode, event) }
		this.expandSheet()
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

		dialog.setOnShowListener { dialog.setupSheet(it) }
		// Outside taps do not close the sheet, so it closes through the icon, the buttons, the
		// back key or a slide.
		dialog.setCanceledOnTouchOutside(false)
		return dialog
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View
	{
		binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_login_register, container, false)
		return binding.root
	}

	/**
	 * Only the key-up of back is consumed, so one press triggers the close click once; all other
	 * keys return false and pass through.
	 */
	private fun onBackKey(dlg: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
		return if (event.action == KeyEvent.ACTION_UP
			&& keyCode == KeyEvent.KEYCODE_BACK
		) {
			binding.rightIcon.performClick()
			true
		} else {
			false
		}
	}

	/**
	 * The height is set to MATCH_PARENT so that the expanded state fills the screen instead of
	 * stopping at the content height.
	 */
	private fun BottomSheetDialog.expandSheet() {
		val bottomSheet = this.findViewById<FrameLayout>(
			com.google.android.material.R.id.design_bottom_sheet)
		val bsb = BottomSheetBehavior.from(bottomSheet!!)
		val params = bottomSheet.layoutParams
		if (params != null) {
			params.height = ViewGroup.LayoutParams.MATCH_PARENT
			bottomSheet.layoutParams = params
		}
		bsb.state = BottomSheetBehavior.STATE_EXPANDED
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Each emission reattaches the listeners, so the buttons use the latest flag; until the
		// first value arrives, the buttons do nothing.
		viewModel.getEmailRegisterLiveData().observe(viewLifecycleOwner) { isEmailEnabled ->
			binding.rightIcon.setOnClickListener{
				result = ""
				dismiss()
			}
			binding.secondaryButton.setOnClickListener{
				// A null flag compares unequal to true, so a missing value gives "Register".
				result = if(isEmailEnabled == true) "RegisterWithEmail" else "Register"
				dismiss()
			}
			binding.primaryButton.setOnClickListener{
				result = "Login"
				dismiss()
			}
		}
	}

	/**
	 * The listener hears the result before the dialog is dismissed; result is "" if no button set
	 * it first.
	 */
	override fun dismiss() {
		listener?.onResult(101, result)
		super.dismiss()
	}
}
