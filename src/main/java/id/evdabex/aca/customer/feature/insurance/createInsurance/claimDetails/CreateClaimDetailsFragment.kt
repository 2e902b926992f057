/*
 * Runs the claim-details step: the customer types a waybill number, verifies it, then picks a
 * claim type and writes a reason before moving on to the bank-details step. Text and click
 * listeners write into ClaimDetailViewModel fields (awbNumber, claimReason, claimType) and switch
 * the verify and next buttons on or off. Three LiveData results drive the screen: the tracking
 * message, the order card, and the claim validation outcome, which shows either an error panel or
 * the claim-type and reason inputs. Back presses and the toolbar up button both go through
 * handleBack, which asks for confirmation while backCallback is enabled and learns the answer
 * through a fragment result. onAttach registers the back callback, onCreateView inflates the
 * binding, and onViewCreated sets up views before the observers.
 */
package id.evdabex.aca.customer.feature.insurance.createInsurance.claimDetails

import app.util.FormatUtils
import app.util.ViewUtils
import util.clickWithDebounce
import app.util.DimensionsKt.dpToPx
import app.util.ProductNamesKt.getProductName
import app.ui.binding.FormBinding2
import app.result.Resource
import app.result.ResultUtils.getErrorMessage
import app.ui.widget.ActionDialogFactory
import app.claim.detail.ClaimDetailViewModel

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout

import dagger.hilt.android.AndroidEntryPoint

import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.interactor_customer.uimodel.ClaimTypeOption
import id.evdabex.aca.interactor_customer.uimodel.ValidateClaimState
import id.evdabex.aca.interactor_customer.uimodel.insurance.CreateInsuranceClaimSubmit
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.ProfileType

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment, and the viewModels delegate scopes ClaimDetailViewModel to the
 * fragment rather than to its view, so typed values and the chosen claim type outlive view
 * recreation and are written back into the fields by setupViews and setupListeners.
 */
@AndroidEntryPoint
class CreateClaimDetailsFragment : Hilt_CreateClaimDetailsFragment() {
    private val viewModel by viewModels<ClaimDetailViewModel>()
    /**
     * Set in onCreateView and cleared in onDestroyView; requireBinding throws if it is read
     * outside that window.
     */
    private var binding: FormBinding2? = null
    /**
     * Created in onAttach; its enabled flag decides whether a back press asks for confirmation or
     * leaves the screen.
     */
    private var backCallback: OnBackPressedCallback? = null
    private var snackBar: CustomSnackBar? = null
    /**
     * Blocking dialog shown while claim validation is loading; a new one is made for each view.
     */
    private var dialog: AlertDialog? = null

    /**
     * The key and the child fragment manager match showConfirmQuit, so this listener gets that
     * dialog's answer. An "actionResult" of "no" disables the callback and calls handleBack, which
     * hands the press on to the dispatcher and leaves the screen; any other value, including a
     * missing one, keeps the callback enabled so the next back press asks again.
     */
    private fun registerResultListener() {
        childFragmentManager.setFragmentResultListener(
            REQUEST_CONFIRM_QUIT,
            this
        ) { _, bundle ->
            val action = bundle.getString("actionResult")
            if (action == "no") {
                backCallback?.isEnabled = false
                handleBack()
            } else {
                backCallback?.isEnabled = true
            }
        }
    }

    /**
     * Called after each reason edit and each claim-type click, so Next follows viewModel.isValid()
     * as the inputs change.
     */
    private fun updateNextButton() {
        requireBinding.btnNext.isEnabled = viewModel.isValid()
    }

    /**
     * Non-null view of binding; it throws if the view is not created or is already destroyed.
     */
    private val requireBinding get() = binding!!

    /**
     * Maps a validation code to its title text; only "00201" puts the typed number into the
     * message, and a null or unknown code falls back to the default text.
     */
    private fun getErrorText(code: String?, awbNumber: String?): String {
        return when (code) {
            "404" -> getString(R.string.claimError404)
            "00201" -> getString(R.string.claimError00201, awbNumber)
            "00401" -> getString(R.string.claimError00401)
            "00501" -> getString(R.string.claimError00501)
            else -> getString(R.string.claimErrorDefault)
        }
    }

    /**
     * Hides every result panel, so each validation outcome starts from a blank area and shows only
     * its own views.
     */
    private fun hideResults() {
        requireBinding.layoutClaimResult.visibility = View.GONE
        requireBinding.layoutOrderInfo.root.visibility = View.GONE
        requireBinding.tvClaimTypeTitle.visibility = View.GONE
        requireBinding.rgClaimType.visibility = View.GONE
        requireBinding.tilReason.visibility = View.GONE
        requireBinding.tvReasonCounter.visibility = View.GONE
        requireBinding.layoutErrorWithoutOrder.root.visibility = View.GONE
        requireBinding.layoutErrorWithOrder.visibility = View.GONE
    }

    private fun observeState() {
        observeViewModel()
    }

    /**
     * Gives the app bar a drag callback that refuses every drag, so touch drags cannot collapse
     * it.
     */
    private fun setupToolbar() {
        val layoutParams = requireBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // A Behavior is created when the layout has none, because the cast just below would fail
        // on null.
        if (layoutParams.behavior == null) {
            layoutParams.behavior = AppBarLayout.Behavior()
        }
        (layoutParams.behavior as AppBarLayout.Behavior).setDragCallback(NonDraggableCallback())

        (requireActivity() as AppCompatActivity).setSupportActionBar(requireBinding.toolbar)

        // Set up the toolbar
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            // Shows the up arrow; its clicks reach the navigation listener set in setupListeners,
            // not the options menu.
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.createClaimTitle)
        }
    }
    /**
     * Shows backCallbackHolder only while the root's window insets do not report the soft
     * keyboard as visible, so status and navigation bars alone do not hide it.
     */
    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Reused on every layout pass instead of creating a new Rect each time.
        private val visibleFrame = Rect()
        private var lastHeight = 0

        override fun onGlobalLayout() {
            // Layout passes can still arrive while binding is null, so nothing is touched then.
            if (binding != null) {
                requireBinding.root.getWindowVisibleDisplayFrame(visibleFrame)
                val heightDifference = visibleFrame.height()
                val keyboardHeight = requireBinding.root.height - visibleFrame.bottom
                // Comparing with true treats missing insets (null) as keyboard hidden, so the
                // holder is shown in that case.
                if (ViewCompat.getRootWindowInsets(requireBinding.root)
                        ?.isVisible(WindowInsetsCompat.Type.ime()) != true
                ) {
                    requireBinding.backCallbackHolder.visibility =
                        View.VISIBLE
                } else {
                    requireBinding.backCallbackHolder.visibility =
                        View.GONE
                }
                lastHeight = heightDifference

            }
        }
    }

    /**
     * The toolbar and listeners come first; the layout listener added here is removed in
     * onDestroyView.
     */
    private fun setupViews() {
        setupToolbar()
        setupListeners()
        dialog = ViewUtils.createTransparentActivityDialog(requireActivity())
        requireBinding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // Restores a number kept in the view-model. setText fires the AWB TextWatcher: when the
        // text equals validationMessage and has at least 14 characters, the result area is shown
        // again and verify stays disabled.
        if (!viewModel.validationMessage.isNullOrEmpty()) {
            requireBinding.etAwbNumber.setText(viewModel.validationMessage)
        }
    }

    /**
     * All three results are observed with viewLifecycleOwner, so delivery stops when the view is
     * destroyed; null values are skipped by ?.run, and each Resource state is checked with its own
     * if.
     */
    private fun observeViewModel() {
        viewModel.trackingSubmitResult.observe(viewLifecycleOwner) { result ->
            result?.run {
                // While tracking loads, the shimmer in the order card is shown and the old
                // tracking message is hidden.
                if (this is Resource.Loading) {
                    val data = this.data
                    requireBinding.layoutOrderInfo.shimmerTracking.visibility = View.VISIBLE
                    requireBinding.layoutOrderInfo.shimmerTracking.startShimmer()
                    requireBinding.layoutOrderInfo.tvTrackingMessage.visibility = View.GONE
                }
                if (this is Resource.Success) {
                    val data = this.data
                    requireBinding.layoutOrderInfo.shimmerTracking.visibility = View.GONE
                    requireBinding.layoutOrderInfo.shimmerTracking.stopShimmer()
                    // A success with no data hides the message; otherwise message.id is shown, or
                    // an empty text when it is null.
                    if (data == null) {
                        requireBinding.layoutOrderInfo.tvTrackingMessage.visibility = View.GONE
                    } else {
                        requireBinding.layoutOrderInfo.tvTrackingMessage.visibility = View.VISIBLE
                        requireBinding.layoutOrderInfo.tvTrackingMessage.text = data.message.id ?: ""
                    }
                }

                // On error the shimmer and message are hidden and the error appears in a snack bar
                // anchored to the Next button, so it sits above it.
                if (this is Resource.Error) {
                    val errMessage = getErrorMessage(this)
                    val data = this.data

                    requireBinding.layoutOrderInfo.shimmerTracking.visibility = View.GONE
                    requireBinding.layoutOrderInfo.shimmerTracking.stopShimmer()
                    requireBinding.layoutOrderInfo.tvTrackingMessage.visibility =
                        View.GONE
                    snackBar?.createBuilder(errMessage)?.setAnchorView(requireBinding.btnNext)?.show()
                }
            }
        }


        viewModel.orderSubmitResult.observe(viewLifecycleOwner) { result ->
            result?.run {
                // While the order loads, the order card is swapped for a separate loading layout.
                if (this is Resource.Loading) {
                    val data = this.data
                    requireBinding.layoutOrderInfo.root.visibility = View.GONE
                    requireBinding.layoutOrderLoading.root.visibility = View.VISIBLE
                    requireBinding.layoutOrderLoading.shimmerLoading.startShimmer()
                }
                if (this is Resource.Success) {
                    val data = this.data
                    requireBinding.layoutOrderLoading.shimmerLoading.stopShimmer()
                    requireBinding.layoutOrderLoading.root.visibility =
                        View.GONE

                    if (data == null) {
                        requireBinding.layoutOrderInfo.root.visibility = View.GONE
                    } else {
                        requireBinding.layoutOrderInfo.root.visibility =
                            View.VISIBLE
                        // Only the exact status "DELIVERED" gets the delivered text and colours;
                        // any other status, null included, is shown as not delivered.
                        if (data.status == "DELIVERED") {
                            requireBinding.layoutOrderInfo.tvOrderStatus.text = getString(R.string.orderDelivered)
                            requireBinding.layoutOrderInfo.tvOrderStatus.setTextColor(
                                ResourcesCompat.getColor(
                                    resources,
                                    R.color.deliveredText,
                                    null
                                )
                            )
                            requireBinding.layoutOrderInfo.cardOrderStatus.setCardBackgroundColor(
                                ResourcesCompat.getColor(
                                    resources,
                                    R.color.deliveredBackground,
                                    null
                                )
                            )
                        } else {
                            requireBinding.layoutOrderInfo.tvOrderStatus.text = getString(R.string.orderNotDelivered)
                            requireBinding.layoutOrderInfo.tvOrderStatus.setTextColor(
                                ResourcesCompat.getColor(
                                    resources,
                                    R.color.notDeliveredText,
                                    null
                                )
                            )
                            requireBinding.layoutOrderInfo.cardOrderStatus.setCardBackgroundColor(
                                ResourcesCompat.getColor(
                                    resources,
                                    R.color.notDeliveredBackground,
                                    null
                                )
                            )
                        }
                        requireBinding.layoutOrderInfo.tvReceiverName.text = data.receiverName
                        requireBinding.layoutOrderInfo.tvServiceType.text = getProductName(data.serviceType)
                        // createdTimestamp is parsed with the pattern "yyyy-MM-dd HH:mm:ss" and
                        // shown again with "dd MMMM yyyy", which keeps only the day, the full
                        // month name and the year.
                        requireBinding.layoutOrderInfo.tvCreatedDate.text =
                            FormatUtils.instance.formatDate(
                                FormatUtils.instance.parseDate(
                                    data.createdTimestamp,
                                    "yyyy-MM-dd HH:mm:ss",
                                    null
                                ),
                                "dd MMMM yyyy",
                                null
                            )
                        loadImage(data)
                        // totalPrice is cut to an Int before thousands formatting, so 12500.75 is
                        // formatted as 12500.
                        requireBinding.layoutOrderInfo.tvTotalPrice.text = getString(
                            R.string.priceFormat,
                            FormatUtils.instance.formatThousands(data.totalPrice.toInt().toString(), "0")
                        )
                        requireBinding.layoutOrderInfo.tvWaybill.text = data.waybill ?: ""
                        // The district lookup suspends in the view's lifecycle scope, so it is
                        // cancelled if the view is destroyed first; an unknown district shows an
                        // empty city.
                        viewLifecycleOwner.lifecycleScope.launch {
                            val district = viewModel.districtUseCase(data.receiverDistrict)
                            val city = district?.cityName ?: ""
                            requireBinding.layoutOrderInfo.tvReceiverCity.text = city
                        }
                    }

                }

                if (this is Resource.Error) {
                    val errMessage = getErrorMessage(this)
                    val data = this.data

                    // The order card stays hidden from the loading step, so only the snack bar
                    // reports the failure.
                    requireBinding.layoutOrderLoading.shimmerLoading.stopShimmer()
                    requireBinding.layoutOrderLoading.root.visibility = View.GONE
                    snackBar?.createBuilder(errMessage)?.setAnchorView(requireBinding.btnNext)?.show()
                }
            }
        }

        viewModel.validateClaimSubmitResult.observe(viewLifecycleOwner) { result ->
            result?.run {
                if (this is Resource.Loading) {
                    val data = this.data
                    // The dialog blocks input until a success or error dismisses it.
                    dialog?.show()
                }
                if (this is Resource.Success) {
                    val data = this.data
                    dialog?.dismiss()
                    when (data) {
                        is ValidateClaimState.ErrorWithOrder -> {
                            // Shows the claim result area with its error section; verify stays
                            // disabled until the number is edited.
                            hideResults()
                            requireBinding.layoutClaimResult.visibility = View.VISIBLE
                            requireBinding.layoutErrorWithOrder.visibility = View.VISIBLE

                            requireBinding.tvErrorTitle.text = getErrorText(
                                data.code, requireBinding.etAwbNumber.text.toString()
                            )
                            // Html.fromHtml with flags exists from API 24; older devices show the
                            // message text as it is, tags included.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                requireBinding.tvErrorMessage.text = Html.fromHtml(data.message, 0)
                            } else {
                                requireBinding.tvErrorMessage.text = data.message
                            }
                            setVerifyEnabled(false)
                        }

                        is ValidateClaimState.ErrorWithoutOrder -> {
                            hideResults()
                            requireBinding.layoutErrorWithoutOrder.root.visibility = View.VISIBLE
                            // This panel sits outside layoutClaimResult, so it shows without that
                            // area.
                            requireBinding.layoutErrorWithoutOrder.titleView.text = getErrorText(
                                data.code, requireBinding.etAwbNumber.text.toString()
                            )

                            // For "00401" only the title is shown; other codes add the server
                            // message below. Verify is left as it was, so the same number can be
                            // checked again.
                            if (data.code == "00401") {
                                requireBinding.layoutErrorWithoutOrder.subtitleView.text = ""
                            } else {
                                requireBinding.layoutErrorWithoutOrder.subtitleView.text = data.message

                            }

                        }

                        is ValidateClaimState.Success -> {
                            // Builds the claim-type buttons from the returned list and reveals the
                            // type and reason inputs; verify is disabled until the number changes.
                            hideResults()
                            requireBinding.layoutClaimResult.visibility = View.VISIBLE
                            bindClaimTypes(data.data.claimTypeList)
                            requireBinding.tvClaimTypeTitle.visibility = View.VISIBLE
                            requireBinding.rgClaimType.visibility = View.VISIBLE
                            requireBinding.tilReason.visibility = View.VISIBLE
                            requireBinding.tvReasonCounter.visibility = View.VISIBLE
                            setVerifyEnabled(false)
                        }

                        else -> {}
                    }

                }

                if (this is Resource.Error) {
                    val errMessage = getErrorMessage(this)
                    val data = this.data
                    // Only the snack bar reports a failed validation; the result panels keep
                    // whatever they showed before.
                    dialog?.dismiss()
                    snackBar?.createBuilder(errMessage)?.setAnchorView(requireBinding.btnNext)?.show()
                }
            }
        }

    }

    /**
     * When the callback is disabled, the dispatcher skips it and passes the press to the next
     * handler, so the screen is left instead of asking again.
     */
    private fun handleBack() {
        if (backCallback?.isEnabled == true) {
            showConfirmQuit()
        } else {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupListeners() {
        // Set up navigation
        requireBinding.toolbar.setNavigationOnClickListener {
            // navigateBackWithConfirm enables the callback first, so the up button always asks for
            // confirmation.
            actionWithDebounce {
                navigateBackWithConfirm()
            }
        }

        requireBinding.etAwbNumber.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && requireBinding.etAwbNumber.text.isNullOrBlank()) {
                // The label fades out over 300 ms only when focus leaves an empty field.
                requireBinding.layoutAwbLabel.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .withEndAction {
                        // binding?. is used because the view may be destroyed before the fade
                        // ends.
                        binding?.layoutAwbLabel?.visibility = View.INVISIBLE
                    }
                    .start()
            } else if (requireBinding.layoutAwbLabel.visibility == View.INVISIBLE) {
                // Made visible before fading in, and only when an earlier fade left it invisible.
                requireBinding.layoutAwbLabel.visibility = View.VISIBLE
                requireBinding.layoutAwbLabel.animate()
                    .alpha(1f)
                    .setDuration(300)
                    .start()
            }
            if (!hasFocus) {
                requireBinding.tvAwbLabel.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.textDefault, null)
                )
            } else {
                requireBinding.tvAwbLabel.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.textFocused, null)
                )
            }
        }
        requireBinding.etAwbNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val value = s.toString()
                viewModel.awbNumber = value
                // Verify is enabled once the raw text has 14 or more characters, counting every
                // character and not only digits: 13 characters keep it disabled, 14 enable it.
                val isClear = value.length >= 14
                // Typing back the already validated number shows its result again with verify off;
                // any other edit hides the result, so a changed number has to be verified again.
                if (value == viewModel.validationMessage && isClear) {
                    setVerifyEnabled(false)
                    requireBinding.layoutClaimResult.visibility = View.VISIBLE

                } else {
                    requireBinding.layoutClaimResult.visibility = View.GONE
                    setVerifyEnabled(isClear)

                }
            }
        })

        requireBinding.etReason.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Runs through actionDelay under the key "scrollToBottom" after 100 ms, and does
                // nothing when actionDelay is null.
                actionDelay?.runDelayed("scrollToBottom", 100) {
                    requireBinding.scrollView.scrollTo(0, requireBinding.root.bottom)
                }
            }
        }
        requireBinding.etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The elvis applies before the comparison, so a null text counts as length 0. An
                // empty field keeps the default hint, a non-empty text shorter than
                // minReasonLength gets the warning hint, and a long enough text returns to the
                // default.
                if (requireBinding.etReason.text?.length ?: 0 < viewModel.minReasonLength) {
                    if (requireBinding.etReason.text?.isEmpty() == true) {
                        requireBinding.tilReason.setErrorTextAppearance(R.style.errorTextAppearance)
                        requireBinding.tilReason.setHintTextAppearance(R.style.hintTextAppearanceDefault)
                    } else {
                        requireBinding.tilReason.setErrorTextAppearance(R.style.errorTextAppearance)
                        requireBinding.tilReason.setHintTextAppearance(R.style.hintTextAppearanceWarning)
                    }
                } else {
                    requireBinding.tilReason.setErrorTextAppearance(R.style.errorTextAppearance)
                    requireBinding.tilReason.setHintTextAppearance(R.style.hintTextAppearanceDefault)
                }
                viewModel.claimReason = s.toString()
                // With 12 characters typed the counter reads "(12/" followed by maxReasonLength
                // and ")"; nothing here stops input beyond the maximum.
                requireBinding.tvReasonCounter.text =
                    "(" + s.toString().length + "/" + viewModel.maxReasonLength + ")"
                updateNextButton()

            }
        })

        clickWithDebounce(requireBinding.btnVerify) {
            // Only digits are sent, so "12-34 56" is validated as "123456"; a null text sends an
            // empty string.
            viewModel.validateAwb(requireBinding.etAwbNumber.text?.replace("\\D".toRegex(), "") ?: "")

        }
        clickWithDebounce(requireBinding.btnNext) {
            // The claim type is passed through toString, so an unset type is sent as the text
            // "null".
            moeEventHelper.trackInsuranceClaimForm(
                requireBinding.etAwbNumber.text.toString(),
                viewModel.validateClaim?.personType ?: "",
                viewModel.claimType.toString()
            )
            // Missing profile fields become empty strings, and a missing profile id becomes the
            // customer id "0".
            val action =
                CreateClaimDetailsFragmentDirections.actionToCreateClaimBankDetails(
                    CreateInsuranceClaimSubmit(
                        viewModel.validationMessage,
                        viewModel.claimType ?: "",
                        viewModel.claimReason ?: "",
                        viewModel.userProfile?.phoneNo ?: "",
                        viewModel.userProfile?.name ?: "",
                        viewModel.userProfile?.email ?: "",
                        customerId = (viewModel.userProfile?.id ?: 0).toString()
                    )
                )
            // The bank step shows the claim type by its name.
            requireBinding.root.findNavController().currentBackStackEntry?.savedStateHandle?.set("claimTypeName",
                requireBinding.rgClaimType.findViewWithTag<RadioButton>(viewModel.claimType)?.text?.toString())
            // Navigation runs after the claim type name has been saved on this screen's back stack
            // entry, which is still the current entry at that point.
            requireBinding.root.findNavController().navigate(action)
        }

        // Setting text here fires the TextWatchers added above. Without an awbNumber argument,
        // both fields are refilled from the view-model; otherwise only the number from the
        // argument is set and the reason field stays empty.
        val args by navArgs<CreateClaimDetailsFragmentArgs>()
        if (args.claimSubmit?.awbNumber.isNullOrEmpty()) {
            requireBinding.etAwbNumber.setText(viewModel.orderCode ?: "")
            requireBinding.etReason.setText(viewModel.claimReason)

        } else {
            args.claimSubmit?.awbNumber?.let {
                requireBinding.etAwbNumber.setText(it)
            }
        }
    }
    /**
     * Enabling the callback first makes handleBack show the confirmation even after a "no" answer
     * disabled it.
     */
    private fun navigateBackWithConfirm() {
        backCallback?.isEnabled = true
        handleBack()
    }

    /**
     * ProfileType.PRO gets the pro logo; every other profile gets the regular one.
     */
    private fun loadImage(order: OrderTemporary) {

        if (order.profile == ProfileType.PRO) {
            Glide.with(requireContext())
                .load(R.drawable.logo_pro)
                .into(requireBinding.layoutOrderInfo.ivServiceLogo)
        } else {
            Glide.with(requireContext())
                .load(R.drawable.logo_regular)
                .into(requireBinding.layoutOrderInfo.ivServiceLogo)
        }
    }

    private fun bindClaimTypes(items: List<ClaimTypeOption>) {
        // The group is cleared first, so a second successful validation replaces the buttons
        // instead of adding more.
        requireBinding.rgClaimType.removeAllViews()
        // Create RadioButtons dynamically
        items.forEachIndexed { index, claimTypeOption ->
            val theme = ContextThemeWrapper(requireContext(), R.style.radioButtonTheme)
            // Built in code with a themed context and no default style attribute, so the look
            // comes from the theme, the selector drawable and the values set below.
            val radioButton = RadioButton(
                theme,
                null,
                0
            ).apply {
                id = View.generateViewId()
                text = claimTypeOption.description
                // findViewWithTag in the Next handler looks up the selected button by this tag to
                // save its name for the bank step.
                tag = claimTypeOption.claimType // Store claim type as tag for reference
                // 8 dp of padding on every side, rounded to whole pixels.
                setPaddingRelative(
                    dpToPx(requireContext(), 8f).roundToInt(),
                    dpToPx(requireContext(), 8f).roundToInt(),
                    dpToPx(requireContext(), 8f).roundToInt(),
                    dpToPx(requireContext(), 8f).roundToInt()
                )
                gravity = Gravity.CENTER

                layoutParams = RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
                )

                setButtonDrawable(R.drawable.radio_button_selector)
                setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.textDefault,
                        null
                    )
                )
                isClickable = true
                // Pre-checks the type already stored in the view-model, so the selection returns
                // when the buttons are rebuilt.
                isChecked = viewModel.claimType == claimTypeOption.claimType
                // A click stores the type and rechecks Next, since a chosen claim type is part of
                // isValid().
                setOnClickListener {
                    isChecked = true
                    viewModel.claimType = claimTypeOption.claimType
                    updateNextButton()
                }
            }
            // Add RadioButton to RadioGroup
            requireBinding.rgClaimType.addView(radioButton)
        }
    }
    /**
     * Shown on childFragmentManager with REQUEST_CONFIRM_QUIT, so the answer reaches the listener
     * from registerResultListener; the options are passed as index 1 then index 0 of the array.
     */
    private fun showConfirmQuit() {
        val dialog = ActionDialogFactory.newInstance(
            REQUEST_CONFIRM_QUIT,
            getString(R.string.confirmQuitTitle),
            requireContext().resources.getStringArray(R.array.confirmOptions)[1],
            requireContext().resources.getStringArray(R.array.confirmOptions)[0]
        )
        dialog.show(childFragmentManager, "Confirm Quit")
    }

    /**
     * Along with the enabled state, the text colour changes too: white when enabled, textDisabled
     * otherwise.
     */
    private fun setVerifyEnabled(isEnabled: Boolean) {
        requireBinding.btnVerify.isEnabled = isEnabled
        if (isEnabled) {
            requireBinding.btnVerify.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    android.R.color.white,
                    null
                )
            )

        } else {
            requireBinding.btnVerify.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.textDisabled,
                    null
                )
            )
        }
    }

    /**
     * The callback starts enabled, so the first back press asks for confirmation; it is tied to
     * this fragment's lifecycle and is registered before any view exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        }
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this, backCallback!!)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FormBinding2.inflate(inflater, container, false)
        // The snack bar is made per view and dropped in onDestroyView.
        snackBar = CustomSnackBar.createForFragment(this)
        // Registered on every view creation; a listener set again for the same key replaces the
        // earlier one.
        registerResultListener()
        return requireBinding.root
    }

    override fun onDestroyView() {
        // Removed while binding is still set, since requireBinding throws once it is cleared.
        requireBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
        binding = null
        // The dialog is dismissed and dropped, because setupViews creates a new one for the next
        // view.
        dialog?.dismiss()
        dialog = null
        snackBar = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and listeners are set up before the observers are registered.
        setupViews()
        observeState()
    }

    companion object {
        /**
         * Shared by the confirmation dialog and its result listener; both sides must use the same
         * key.
         */
        private const val REQUEST_CONFIRM_QUIT =
            "id.evdabex.aca.customer.view.ui.insurance.createInsurance.claimDetails.CreateClaimDetailsFragment.REQUEST_CONFIRM_QUIT"
    }

}
