/*
 * Runs the insurance claim details form: the user enters an AWB number, picks a BROKEN or MISSING
 * claim type and writes a note of at least 20 characters. The Next button sends these to
 * CreateInsuranceClaimViewModel.validateClaim. The view model's insuranceData result then shows a
 * loading dialog, an error snackbar, or a bottom sheet about the user's role in the shipment, and
 * dismissing that sheet navigates on with the returned submit data. Bottom sheets report back
 * through fragment results on childFragmentManager, keyed by the companion's request keys. While
 * the back callback is enabled, back presses become a quit confirmation.
 */
package id.evdabex.aca.customer.view.ui.insurance

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.common.utils.ui.ConfirmBottomSheet
import id.evdabex.aca.common.utils.ui.InfoBottomSheet
import databinding.FragmentCreateClaimDetailsBinding
import id.evdabex.aca.customer.view.ui.WebViewRevampActivity
import id.evdabex.aca.customer.viewmodel.CreateInsuranceClaimViewModel
import id.evdabex.aca.interactor_customer.uimodel.CreateInsuranceClaimSubmit
import id.evdabex.aca.R
import helpers.LoadingDialogHelper
import helpers.LocaleHelper
import helpers.runDebounced
import helpers.setDebouncedClick
import events.ShowClaimInfo
import app.result.Resource
import app.result.getErrorMessage

class CreateClaimDetailsFragment : BaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws outside that
     * window, which is why the layout listener checks the field directly.
     */
    private var binding: FragmentCreateClaimDetailsBinding? = null
    /**
     * Scoped to this fragment by viewModels(), so the claim type in message and pending results
     * outlive a recreated view.
     */
    private val viewModel: CreateInsuranceClaimViewModel by viewModels()
    private var snackBar: CustomSnackBar? = null
    private var loadingDialog: AlertDialog? = null
    /**
     * While enabled, back presses show the quit confirmation; it is disabled just before leaving.
     */
    private var backCallback: OnBackPressedCallback? = null
    /**
     * Set by showAwbValidDialog before the valid-AWB sheet is shown, and read when that sheet
     * reports dismiss; reading it earlier throws.
     */
    private lateinit var data: CreateInsuranceClaimSubmit
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created enabled, and registered with the fragment as lifecycle owner so the dispatcher
        // drops it when the fragment is destroyed.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        }
        requireActivity()
            .onBackPressedDispatcher.addCallback(this, backCallback!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateClaimDetailsBinding.inflate(inflater, container, false)
        snackBar = CustomSnackBar.create(this)
        // Listeners are tied to the fragment lifecycle rather than the view; registering again on
        // a later onCreateView replaces the earlier listener for the same key.
        registerResultListeners()
        return requireBinding().root
    }

    override fun onDestroyView() {
        // Must run before binding is cleared, since requireBinding would throw afterwards.
        requireBinding().root.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
        super.onDestroyView()
        binding = null
        loadingDialog?.dismiss()
        loadingDialog = null
        snackBar = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        startObserving()
    }

    private fun requireBinding(): FragmentCreateClaimDetailsBinding = binding!!

    private fun registerResultListeners() {
        // A result of "no" disables the callback and re-enters handleBackPress, which then falls
        // through to the activity's back handling without routing back here. Any other result
        // keeps the callback enabled, so the next back press asks again.
        childFragmentManager.setFragmentResultListener(REQUEST_CONFIRM_QUIT, this) { _, bundle ->
            when (bundle.getString("actionResult")) {
                "no" -> {
                    backCallback?.isEnabled = false
                    handleBackPress()
                }

                else -> backCallback?.isEnabled = true
            }
        }
        childFragmentManager.setFragmentResultListener(REQUEST_AWB_VALID, this) { _, bundle ->
            when (bundle.getString("actionResult")) {
                "dismiss" -> {
                    // Dismissing the valid-AWB sheet moves to the next step with the submit data
                    // stored by showAwbValidDialog; other results are ignored.
                    val action =
                        CreateClaimDetailsFragmentDirections.actionCreateClaimDetails(data)
                    requireBinding().root.findNavController().navigate(action)
                }

                else -> {
                }
            }
        }
    }

    // Shows the footer only while the soft keyboard is hidden
    private val keyboardListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        private var lastVisibleHeight = 0
        // Reused on every layout pass instead of allocating a Rect each time.
        private val visibleFrame = Rect()

        // The footer is hidden while the root's window insets report the soft keyboard as
        // visible, so status and navigation bars alone do not hide it. For example, with the
        // keyboard open the footer is GONE. Layout passes can come after
        // onDestroyView, so the null binding check is needed.
        override fun onGlobalLayout() {
            if (binding != null) {
                requireBinding().root.getWindowVisibleDisplayFrame(visibleFrame)
                val visibleHeight = visibleFrame.height()
                val keypadHeight = requireBinding().root.height - visibleFrame.bottom
                requireBinding().footer.visibility =
                    if (ViewCompat.getRootWindowInsets(requireBinding().root)
                            ?.isVisible(WindowInsetsCompat.Type.ime()) != true
                    ) View.VISIBLE else View.GONE
                this.lastVisibleHeight = visibleHeight
            }
        }
    }

    private fun updateNextButtonState() {
        // RadioGroup reports -1 when no button is checked.
        val claimTypeSelected = requireBinding().rgClaimType.checkedRadioButtonId != -1
        // Only claim type and note length decide the state; AWB edits merely trigger a recheck.
        // For example, BROKEN checked with a 19-character note stays disabled, and the 20th
        // character enables it.
        requireBinding().btnNext.isEnabled =
            claimTypeSelected && (requireBinding().etNote.text?.length ?: 0) >= 20
    }

    private fun setupToolbar() {
        (requireBinding().appBar.layoutParams as CoordinatorLayout.LayoutParams).let {
            if (it.behavior == null)
                it.behavior = AppBarLayout.Behavior()
            (it.behavior as AppBarLayout.Behavior).setDragCallback(object :
                AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return false
                }
            })
        }
        (requireActivity() as AppCompatActivity).setSupportActionBar(requireBinding().toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.insurance_claim_title)
        }
    }

    private fun initViews() {
        setupToolbar()
        setupListeners()
        requireBinding().etNote.hint = getString(R.string.insurance_note_placeholder)
        loadingDialog = LoadingDialogHelper.createLoadingDialog(requireActivity())
        requireBinding().root.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
    }

    private fun startObserving() {
        observeViewModel()
    }

    private fun observeViewModel() {
        // Each result is handled once: after processing, the value is set to null, and the null
        // emission that follows is skipped by the let.
        viewModel.insuranceData.observe(viewLifecycleOwner) { state ->
            state?.let {
                when (state) {
                    is Resource.Loading -> {
                        loadingDialog?.show()
                    }

                    is Resource.Success -> {
                        loadingDialog?.dismiss()
                        if (state.data.isAvailable) {
                            // The logged AWB is the raw field text, not the digits-only value sent
                            // for validation, and the claim type comes from message.
                            eventTracker.logInsuranceClaimDetails(
                                requireBinding().etAwb.text.toString(),
                                state.data.personType,
                                viewModel.message.value.toString()
                            )
                            showAwbValidDialog(state.data.personType, state.data.data)
                        } else {
                            showAwbWrongDialog()
                        }
                    }

                    is Resource.Error -> {
                        loadingDialog?.dismiss()

                        snackBar?.show(state.getErrorMessage())?.setAnchor(requireBinding().btnNext)?.display()
                    }

                    else -> {
                    }
                }
                // Without this reset, LiveData would redeliver the last result to a recreated
                // view's observer and reopen a sheet.
                viewModel.insuranceData.value = null
            }
        }

        viewModel.tnc.observe(viewLifecycleOwner) { event ->
            event?.let {
                // Cleared before handling so a re-observed view does not show the sheet again;
                // only ShowClaimInfo events do anything.
                viewModel.tnc.value = null
                when (it) {
                    is ShowClaimInfo -> {
                        showClaimInfo(it.info)
                    }

                    else -> {

                    }
                }

            }
        }
    }

    private fun handleBackPress() {
        // With the callback enabled a back press asks first; when disabled, the activity's
        // onBackPressed runs and the dispatcher skips this callback.
        if (backCallback != null && backCallback?.isEnabled == true) {
            showQuitConfirmDialog()
        } else
            requireActivity().onBackPressed()
    }

    private fun setupListeners() {
        requireBinding().toolbar.setNavigationOnClickListener {
            runDebounced {
                // Re-enabled first so the toolbar arrow asks for confirmation whatever state the
                // callback was left in.
                backCallback?.isEnabled = true
                handleBackPress()
            }
        }

        requireBinding().etAwb.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                updateNextButtonState()
            }
        })

        requireBinding().etNote.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                actionDelay?.launchDelayed("scrollToBottom", 100L) {
                    requireBinding().scrollView.scrollTo(0, requireBinding().root.bottom)
                }
            }
        }

        requireBinding().etNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Both branches keep the same error appearance; the hint uses the focused style
                // when the note is empty or at least 20 characters, and the plain style in
                // between. For example, 0 or 25 characters give the focused style, 5 characters
                // the plain one.
                if ((requireBinding().etNote.text?.length ?: 0) >= 20 || requireBinding().etNote.text?.isEmpty() == true) {
                    requireBinding().tilNote.setErrorTextAppearance(R.style.insurance_error_text_appearance)
                    requireBinding().tilNote.setHintTextAppearance(R.style.insurance_hint_text_appearance_focused)
                } else {
                    requireBinding().tilNote.setErrorTextAppearance(R.style.insurance_error_text_appearance)
                    requireBinding().tilNote.setHintTextAppearance(R.style.insurance_hint_text_appearance)
                }
                // Shows the length against 250; a 42-character note displays (42/250).
                requireBinding().tvCounter.text = "(${s.toString().length}/250)"
                updateNextButtonState()
            }
        })

        // When focused, the floating hint shows and the separate hint view hides; when unfocused
        // and empty, the floating hint is cleared and the separate view shows instead, so one hint
        // is visible at a time.
        requireBinding().etNote.setOnFocusChangeListener { _, hasFocus ->
            requireBinding().tilNote.hint = if (hasFocus) {
                requireBinding().tvNoteHint.visibility = View.GONE
                getString(R.string.insurance_note_hint)
            } else {
                if (requireBinding().etNote.text.isNullOrEmpty()) {
                    requireBinding().tvNoteHint.visibility = View.VISIBLE
                    null
                } else {
                    requireBinding().tvNoteHint.visibility = View.GONE
                    getString(R.string.insurance_note_hint)
                }
            }
        }

        setDebouncedClick(requireBinding().tvTncInsuranceClaim) {
            // Only the language code "en" gets the English terms page; every other language opens
            // the page under the id path.
            if (LocaleHelper.getCurrentLanguage(requireContext()) == "en")
                startActivity(
                    Intent(
                        requireContext(),
                        WebViewRevampActivity::class.java
                    )
                        .putExtra(
                            "WebViewActivity.INTENT_WEBVIEW_URL",
                            "https://parcel-service.example/en/tnc-details/insurance"
                        )
                )
            else
                startActivity(
                    Intent(
                        requireContext(),
                        WebViewRevampActivity::class.java
                    )
                        .putExtra(
                            "WebViewActivity.INTENT_WEBVIEW_URL",
                            "https://parcel-service.example/id/tnc-details/insurance"
                        )
                )
        }

        requireBinding().rbBroken.setOnClickListener {
            // message holds the claim type; Next sends it and the success log reads it.
            viewModel.message.value = "BROKEN"
            updateNextButtonState()
        }
        requireBinding().rbMissing.setOnClickListener {
            viewModel.message.value = "MISSING"
            updateNextButtonState()
        }
        setDebouncedClick(requireBinding().btnNext) {
            // Every non-digit is stripped from the AWB, so "AB-123 45" is sent as "12345", and
            // null text becomes an empty string; claim type falls back to empty when none was
            // chosen.
            viewModel.validateClaim(
                requireBinding().etAwb.text?.replace(Regex("\\D"), "") ?: "",
                viewModel.message.value ?: "",
                requireBinding().etNote.text.toString()
            )
        }
        // Prefills the form from a submit passed in the navigation arguments, only for fields that
        // are non-empty.
        val args: CreateClaimDetailsFragmentArgs by navArgs()
        if (args.submit?.awbNumber?.isNotEmpty() == true) {
            args.submit?.awbNumber?.let {
                // setText fires the AWB watcher attached above, so the Next button state is
                // rechecked.
                requireBinding().etAwb.setText(it)
            }
        }
        if (args.submit?.claimType?.isNotEmpty() == true) {
            // "BROKEN" checks the broken option and any other non-empty claim type checks missing;
            // message is set directly because setting isChecked in code does not fire the click
            // listeners.
            if (args.submit?.claimType.toString() == "BROKEN") {
                requireBinding().rbBroken.isChecked = true
                viewModel.message.value = "BROKEN"
            } else {
                requireBinding().rbMissing.isChecked = true
                viewModel.message.value = "MISSING"
            }
        }
        if (args.submit?.incidentNote?.isNotEmpty() == true) {
            // setText runs the note watcher, which updates the counter, hint style and Next state.
            requireBinding().etNote.setText(
                args.submit?.incidentNote
            )
        }
    }

    private fun showClaimInfo(info: String) {
        // Shown on parentFragmentManager, so it reports nothing to the listeners on
        // childFragmentManager.
        ClaimInfoBottomSheet.newInstance(info)
            .show(parentFragmentManager, "Insurance Claim Info")
    }

    private fun showAwbWrongDialog() {
        val title = getString(R.string.insurance_awb_is_wrong)
        val desc = getString(R.string.insurance_awb_is_wrong_desc)
        // Shown without a request key, so no result from it is handled here.
        InfoBottomSheet.newInstance(title, desc)
            .show(childFragmentManager, "AwbIsWrongBsd")
    }

    private fun showQuitConfirmDialog() {
        // Shown on childFragmentManager with REQUEST_CONFIRM_QUIT so its answer reaches
        // registerResultListeners; the confirm label is element 1 of insurance_quit_options and
        // the cancel label element 0.
        ConfirmBottomSheet.newInstance(
            requestKey = REQUEST_CONFIRM_QUIT,
            title = getString(R.string.insurance_claim_quit_title),
            confirmText = requireContext().resources.getStringArray(R.array.insurance_quit_options)[1],
            cancelText = requireContext().resources.getStringArray(R.array.insurance_quit_options)[0]
        ).show(childFragmentManager, "Confirm Quit")
    }

    private fun showAwbValidDialog(personType: String, submit: CreateInsuranceClaimSubmit) {
        data = submit
        val title: String
        val desc: String
        // An unknown person type gives an empty title and description, yet the sheet still shows
        // and its dismiss still navigates on.
        when (personType) {
            "SENDER" -> {
                title = getString(R.string.insurance_you_are_sender)
                desc = getString(R.string.insurance_you_are_sender_desc)
            }

            "RECIPIENT" -> {
                title = getString(R.string.insurance_you_are_recipient)
                desc = getString(R.string.insurance_you_are_recipient_desc)
            }

            "CREATOR" -> {
                title = getString(R.string.insurance_you_are_creator)
                desc = getString(R.string.insurance_you_are_creator_desc)
            }

            else -> {
                title = ""
                desc = ""
            }
        }
        InfoBottomSheet.newInstance(title, desc, requestKey = REQUEST_AWB_VALID)
            .show(childFragmentManager, "AwbIsValid")
    }

    companion object {
        /**
         * Fully qualified names keep these keys distinct from other request keys on the same
         * fragment manager.
         */
        private const val REQUEST_CONFIRM_QUIT =
            "id.evdabex.aca.customer.view.ui.insurance.CreateClaimDetailsFragment.REQUEST_CONFIRM_QUIT"
        private const val REQUEST_AWB_VALID =
            "id.evdabex.aca.customer.view.ui.insurance.CreateClaimDetailsFragment.AWB_VALID"
    }
}
