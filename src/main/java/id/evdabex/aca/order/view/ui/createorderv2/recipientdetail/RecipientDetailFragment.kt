/*
 * Drives the screen where an order's recipient, package and service type are reviewed and
 * confirmed before the order goes back to the previous navigation destination. On view creation it
 * registers result listeners for the recipient, service-type and item sub-screens, seeds the view
 * model from its navigation param, and then redraws the whole screen from each emission of the
 * order LiveData. User actions and sub-screen results go into RecipientDetailViewModel, and the
 * screen reacts only through the observers. Leaving the screen writes a copy of the order under
 * the REQUEST_KEY/ORDER keys in the previous back stack entry's savedStateHandle and then pops.
 * Which copy is written depends on the param and on how the user left.
 */
package id.evdabex.aca.order.view.ui.createorderv2.recipientdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import app.order.ui2.AddressRecipientComponent.bindAddressRecipient
import app.order.ui2.PackageDetailComponent.bindPackageDetail
import app.order.ui2.AddressRecipientComponent.validateRecipient
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.ProfileBinding
import app.ui.widget.YesNoBottomSheet as ConfirmationDialog
import app.ui.feedback.ActionTone
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBarNew
import id.evdabex.aca.customer.view.ui.WebViewRevampActivity
import id.evdabex.aca.interactor_order.uimodel.CreateUpdateItemResult
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.ResultPackageDetailNormal
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail
import id.evdabex.aca.navigation_param.RecipientDetailParam
import id.evdabex.aca.order.view.ui.createorder.SenderRecipientDetailsFragment
import id.evdabex.aca.order.view.ui.createorder.ServiceTypeFragment
import id.evdabex.aca.order.view.ui.myitem.CreateUpdateItemFragment
import timber.log.Timber
import id.evdabex.aca.R
import app.util.FormatUtils
import app.util.ViewUtils
import util.clickWithDebounce
import app.util.WebViewExtensions
import app.order.recipient.RecipientDetailViewModel

@AndroidEntryPoint
class RecipientDetailFragment : Hilt_RecipientDetailFragment() {

    /**
     * Backing field for the view binding: set in onCreateView, and the `binding` getter throws if
     * it is read while this is null.
     */
    private var _binding: ProfileBinding? = null
    val binding: ProfileBinding get() = _binding!!
    val viewModel: RecipientDetailViewModel by viewModels()
    /**
     * Created lazily because requireContext() only succeeds once the fragment is attached.
     */
    val tracker by lazy { RecipientDetailTracker(requireContext()) }
    /**
     * Kept as a field so the exit-confirmation "cancel" branch can re-enable it after
     * handleOnBackPressed has disabled it.
     */
    private var backCallback: OnBackPressedCallback? = null
    private var snackBar: CustomSnackBarNew? = null
    private var loadingDialog: AlertDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Acts only when loading is exactly false, so a null or true value swallows the
                // back press without leaving. Disabling first stops a second press from running
                // handleBack again while navigation or the exit dialog is pending.
                if (isEnabled && viewModel.loadingLiveData.value == false) {
                    isEnabled = false

                    handleBack()
                }
            }
        }

        // Registered with the fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ProfileBinding.inflate(inflater, container, false)
        snackBar = CustomSnackBarNew.createForFragment(this)
        // Created once per view here, released in onDestroy, and shown or hidden only by the
        // loading observer.
        loadingDialog = ViewUtils.createTransparentActivityDialog(this@RecipientDetailFragment.requireActivity())

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing before dropping the reference keeps a showing dialog from being left attached
        // to the activity.
        loadingDialog?.dismiss()
        loadingDialog = null
        snackBar = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Result listeners are registered before initView and the observers so that no sub-screen
        // result arrives unhandled.
        setupFragmentResults()
        initView()
        setupClickListeners()
        observeViewModel()

        // The shared recipient and package components bind after the observers are in place, so
        // their first updates go through the order observer.
        bindAddressRecipient(this)
        bindPackageDetail(this)
    }

    private fun setupFragmentResults() {
        // Receives the button choice from the exit dialog opened by showConfirmExitDialog, which
        // is shown in the child fragment manager under the same request key.
        childFragmentManager.setFragmentResultListener(
            "id.evdabex.aca.order.view.ui.createorderv2.recipientdetail.RecipientDetailFragment.CONFIRM_EXIT",
            this
        ) { _, bundle ->
            when (bundle.getString("actionResult")) {
                "yes" -> findNavController().popBackStack()

                "no" -> {
                    // Choosing "no" still returns the edited order, but isConfirmedExit is set
                    // only when the order is valid. This lets the previous screen tell a complete
                    // order from a partial one.
                    val isValidOrder = viewModel.isValidOrder()
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "id.evdabex.aca.order.view.ui.createorderv2.recipientdetail.RecipientDetailFragment.REQUEST_KEY",
                        bundleOf(
                            "id.evdabex.aca.order.view.ui.createorderv2.recipientdetail.RecipientDetailFragment.ORDER" to
                                viewModel.orderLiveData.value!!.copy(
                                    isConfirmedExit = isValidOrder
                                )
                        )
                    )
                    findNavController().popBackStack()
                }

                "cancel" -> {
                    // Cancel keeps the user here, so the back callback that handleOnBackPressed
                    // disabled is turned back on.
                    backCallback?.isEnabled = true
                }
            }
        }

        SenderRecipientDetailsFragment.registerResultListener(this) { data, showMessage, validate ->

            if (showMessage) {
                // showMessage chooses between a success "saved" snackbar and a neutral, offset
                // "updated" snackbar. One of the two is always shown.
                snackBar?.createBuilder(
                    getString(R.string.recipient_saved),
                    ActionTone.ACTION_SUCCESS
                )
                    ?.setAnchorView(binding.anchor)?.showSnackBar()
            } else {
                snackBar?.createBuilder(
                    getString(R.string.recipient_updated),
                    ActionTone.ACTION_NEUTRAL
                )
                    ?.setMargin(8)
                    ?.setAnchorView(binding.anchor)?.setOffset(8)?.showSnackBar()
            }

            // Only recipient results change the order, and any other SenderRecipientDetail variant
            // is ignored.
            when (data) {
                is SenderRecipientDetail.Recipient -> {
                    // Lifts FLAG_NOT_TOUCHABLE so the window takes touches again once the
                    // sub-screen result is back.
                    requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    viewModel.applyRecipientInfo(data.orderSenderRecipientInfo)
                    // When validate is set, the recipient is also checked by the shared component
                    // after the view model has stored the info.
                    if (validate) {
                        validateRecipient(
                            this,
                            data
                        )
                    }
                }

                else -> {}
            }
        }

        // The same touch flag is lifted in each of the three result listeners, so whichever
        // sub-screen returns, input is restored.
        ServiceTypeFragment.setResultListener(this) { result ->
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            // The check runs before applyResultService, so the "service updated" snackbar appears
            // only when a service was already chosen. A first selection shows nothing.
            if (viewModel.orderLiveData.value!!.service != null) {
                snackBar?.createBuilder(
                    getString(R.string.service_type_updated),
                    ActionTone.ACTION_NEUTRAL
                )
                    ?.setMargin(8)
                    ?.setAnchorView(binding.anchor)?.setOffset(0)?.showSnackBar()
            }
            viewModel.applyResultService(result)
        }

        // Only ResultOrder results are applied, and any other CreateUpdateItemResult is ignored.
        CreateUpdateItemFragment.registerResultListener(this) { result ->
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            if (result is CreateUpdateItemResult.ResultOrder) {
                if (result.isSaved) {
                    snackBar?.createBuilder(
                        getString(R.string.item_saved),
                        ActionTone.ACTION_SUCCESS
                    )
                        ?.setAnchorView(binding.anchor)?.showSnackBar()
                }
                // Like the service check, this reads the order before applyPackageDetail. A saved
                // item that replaces an existing description therefore shows both the "saved" and
                // the "updated" snackbars.
                if (viewModel.orderLiveData.value!!.itemDescription != null) {
                    snackBar?.createBuilder(
                        getString(R.string.item_updated),
                        ActionTone.ACTION_NEUTRAL
                    )
                        ?.setMargin(8)
                        ?.setAnchorView(binding.anchor)?.setOffset(0)?.showSnackBar()
                }
                Timber.tag("OrderDetails").d("packageDetails result $result")
                // The item's category code is passed separately from the item, and isSaved is
                // passed on as received.
                viewModel.applyPackageDetail(
                    ResultPackageDetailNormal(
                        result.position, result.item,
                        result.item.itemCategoryCode, result.isSaved
                    )
                )
            }
        }
    }

    private fun observeViewModel() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        }
        // Every order change redraws the service section, the insurance, the totals and the select
        // button, so this observer is the single point where the order reaches the UI.
        viewModel.orderLiveData.observe(viewLifecycleOwner) { order ->
            val error = order.itemDescription?.let {
                // With no item description the service-type row counts as in error. Otherwise it
                // is in error when either the item checks or the receiver checks return any entry.
                viewModel.checkItemErrors(it).isNotEmpty() || viewModel.validateReceiver(order).isNotEmpty()
            } ?: true

            // The disabled row still has its click listener, and clickWithDebounce is what decides
            // whether a tap on a disabled row gets through.
            binding.clServiceTypeDetail.isEnabled = !error
            binding.serviceTypeIcon.imageTintList = ResourcesCompat.getColorStateList(
                resources, if (error)
                    R.color.icon_disabled
                else
                    R.color.icon_enabled, null
            )
            if (order.service != null) {
                binding.emailText.visibility = View.GONE
                binding.serviceDetailLayout.visibility = View.VISIBLE

                val service = order.service!!
                // Only the second line of the duration is displayed. For duration "A\nB" and
                // weight 2 the text becomes "2 kg | B", and a duration without a newline leaves an
                // empty part after the bar.
                val result = service.duration.split("\n")
                Glide.with(requireContext()).load(service.imageUrl)
                    .into(binding.serviceImage)
                val rate = getString(
                    R.string.currency_rupiah_format,
                    FormatUtils.instance.formatThousands(service.rates.toString(), "")
                )

                Timber.d(order.service.toString())
                binding.noteText.text = service.productName + " - " + rate
                binding.startDateText.text =
                    order.weight.toString() + " kg | " + result.getOrElse(1) {
                        ""
                    }
            } else {
                binding.emailText.visibility = View.VISIBLE
                binding.serviceDetailLayout.visibility = View.GONE
            }

            bindInsurance(order)

            // The summary shows the bare service rate, while the total below adds insurance
            // through totalPriceWithInsurance. Both use the currency format except for the fixed
            // "Rp0" when no service is chosen.
            binding.summaryText.text =
                if (order.service != null) {
                    val service = order.service!!
                    getString(
                        R.string.currency_rupiah_format,
                        FormatUtils.instance.formatThousands(service.rates.toString(), "")
                    )
                } else {
                    "Rp0"
                }

            binding.totalPriceText.text = getString(
                R.string.currency_rupiah_format,
                FormatUtils.instance.formatThousands(order.totalPriceWithInsurance().toInt().toString(), "")
            )
            // Select is enabled only by the view model's isValidOrder, not by the local error flag
            // above.
            binding.btnSelect.isEnabled = viewModel.isValidOrder()
        }
    }

    private fun setupClickListeners() {
        // This listener lasts only until the first order emission, because bindInsurance replaces
        // it. Both listeners forward the same call to selectInsurance.
        binding.agreeCheckBox.setOnCheckedChangeListener { view, isChecked ->
            onCheckChanged(view, isChecked)
        }
        clickWithDebounce(binding.clServiceTypeDetail) {
            // Reads the current LiveData values directly, so the order and the transaction info
            // must both be set before the user can tap.
            val order = viewModel.orderLiveData.value!!
            val transactionInfo = viewModel.transactionInfoLiveData.value!!
            findNavController().navigate(
                R.id.action_to_service_type,
                bundleOf(
                    "position" to order.position,
                    "order" to order,
                    "orderType" to transactionInfo.orderType,
                    "productType" to transactionInfo.productType,
                    "default_service_type" to transactionInfo.selectedServiceType
                )
            )
        }
        clickWithDebounce(binding.btnSelect) {
            // Edit skips the selection event, while the other two params record it. Every param
            // records completion.
            when (viewModel.param) {
                is RecipientDetailParam.Edit -> {
                }

                is RecipientDetailParam.HistoryOrder -> {
                    tracker.trackSelection()
                }

                is RecipientDetailParam.SelectAddress -> {
                    tracker.trackSelection()
                }
            }
            tracker.trackCompletion()
            // Confirming always marks isConfirmedExit true, unlike the dialog's "no" branch, which
            // uses validity.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "id.evdabex.aca.order.view.ui.createorderv2.recipientdetail.RecipientDetailFragment.REQUEST_KEY",
                bundleOf(
                    "id.evdabex.aca.order.view.ui.createorderv2.recipientdetail.RecipientDetailFragment.ORDER" to
                        viewModel.orderLiveData.value!!.copy(
                            isConfirmedExit = true
                        )
                )
            )
            findNavController().popBackStack()
        }
    }

    private fun setupToolbar() {
        val appBarLayoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams

        // The behavior is created when the layout has none, so that the drag callback below has
        // something to attach to.
        if (appBarLayoutParams.behavior == null) {
            appBarLayoutParams.behavior = AppBarLayout.Behavior()
        }

        val appBarLayoutBehavior = appBarLayoutParams.behavior as AppBarLayout.Behavior
        appBarLayoutBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            // Turning off drag stops the app bar from being scrolled away by dragging on it.
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
        })

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)

        binding.toolbar.setNavigationOnClickListener(View.OnClickListener {
            // The toolbar's up arrow goes through the dispatcher, so it follows the same loading
            // check and exit logic as the system back button.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        })
    }

    private fun initView() {
        setupToolbar()
        // Throws if the view model has not yet set transaction info, which this code expects to
        // exist when the view is created.
        val transactionInfo = viewModel.transactionInfoLiveData.value!!
        bindOrderTypeHint(transactionInfo.orderType, transactionInfo.selectedServiceType)

        // isBusy lives in the view model, which outlives view recreation, so seeding from the
        // param happens only once per view model, not on every rotation.
        if (!viewModel.isBusy) {
            Timber.d("initView")
            viewModel.isBusy = true

            when (val param = viewModel.param) {
                is RecipientDetailParam.Edit -> {
                    val data = param.order
                    // An Edit order is rebuilt into a recipient at position 1. The geolocation
                    // falls back to empty, and the postal-code list holds only the order's own
                    // postal code.
                    val updateData = SenderRecipientDetail.createRecipient(
                        1,
                        data.receiverAddress,
                        data.receiverTitleAddress,
                        data.receiverGeoloc.orEmpty(),
                        data.receiverName,
                        data.receiverPhone,
                        data.receiverProvince,
                        data.receiverCity,
                        data.receiverDistrict,
                        data.receiverPostalCode,
                        data.receiverAddressNote,
                        listOf(data.receiverPostalCode),
                        data.receiverIdAddressBook,
                        data.receiverIsMainAddress,
                        data.receiverAlias,
                        data.receiverAddressType
                    )
                    validateRecipient(
                        this,
                        updateData
                    )
                }

                is RecipientDetailParam.HistoryOrder -> {
                    val senderRecipientDetail = param.senderRecipientDetail.orderSenderRecipientInfo
                    // A history order already carries recipient info, so its fields, its position
                    // and its postal-code list are copied through unchanged.
                    val updateData = SenderRecipientDetail.createRecipient(
                        senderRecipientDetail.position,
                        senderRecipientDetail.address,
                        senderRecipientDetail.title,
                        senderRecipientDetail.geoloc,
                        senderRecipientDetail.name,
                        senderRecipientDetail.phone,
                        senderRecipientDetail.provinceCode,
                        senderRecipientDetail.cityCode,
                        senderRecipientDetail.districtCode,
                        senderRecipientDetail.postalCode,
                        senderRecipientDetail.note,
                        senderRecipientDetail.postalCodeList,
                        senderRecipientDetail.idAddressBook,
                        senderRecipientDetail.isMainAddress,
                        senderRecipientDetail.alias,
                        senderRecipientDetail.addressType
                    )

                    validateRecipient(
                        this,
                        updateData
                    )
                }

                is RecipientDetailParam.SelectAddress -> {
                }
            }
        }
    }

    private fun handleBack() {
        // For these two params the order always goes back, with its id blanked and the
        // address-book fields (geolocation, address book id, main flag, alias) cleared to null.
        if (viewModel.param is RecipientDetailParam.SelectAddress || viewModel.param is RecipientDetailParam.HistoryOrder) {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "id.evdabex.aca.order.view.ui.createorderv2.recipientdetail.RecipientDetailFragment.REQUEST_KEY",
                bundleOf(
                    "id.evdabex.aca.order.view.ui.createorderv2.recipientdetail.RecipientDetailFragment.ORDER" to
                        viewModel.orderLiveData.value!!.copy(
                            id = "",
                            receiverGeoloc = null,
                            receiverIdAddressBook = null,
                            receiverIsMainAddress = null,
                            receiverAlias = null
                        )
                )
            )

            findNavController().popBackStack()
        } else {
            // Only Edit with unsaved changes asks for confirmation, and in every other case the
            // screen pops without writing a result.
            if (viewModel.hasUnsavedChanges() && viewModel.param is RecipientDetailParam.Edit) {
                showConfirmExitDialog()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    private fun bindOrderTypeHint(orderType: String, selectedServiceType: String) {
        // The hint appears only for PICKUP orders whose service type is not "ICE", and the title
        // is empty otherwise.
        val text = if (orderType == "PICKUP" && selectedServiceType != "ICE") {
            val full = getString(R.string.pickup_limit_info)

            val builder = SpannableStringBuilder(full)
            val targets = listOf("50 kg", "50 cm")

            // Highlights every occurrence of each limit in the hint text
            for (target in targets) {
                // Each search starts past the end of the last match, so every occurrence is bolded
                // and the loop ends when indexOf returns -1. For a target at index 10 the span
                // covers 10 until 15, and the next search starts at 15.
                var index = 0
                while (index != -1 && index < full.length) {
                    index = full.indexOf(target, index)
                    if (index != -1) {
                        builder.setSpan(
                            TextAppearanceSpan(requireContext(), R.style.TextAppearanceBold),
                            index,
                            index + target.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        index += target.length
                    }
                }
            }
            builder
        } else {
            ""
        }
        binding.titleText.text = text
    }

    private fun bindInsurance(order: OrderTemporary) {
        // Only the first insurance with a fee above zero drives the checkbox and the fee text, and
        // a free entry never does.
        val create = order.insuranceList.firstOrNull {
            it.insuranceFee > 0
        }

        val checkBoxWatcher: CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            onInsuranceToggled(isChecked)
        }
        // The listener is detached while isChecked is set from the order. Otherwise the
        // programmatic change would call selectInsurance, change the order and start this observer
        // again.
        binding.agreeCheckBox.setOnCheckedChangeListener(null)
        binding.agreeCheckBox.isChecked = create?.isChecked ?: false
        binding.agreeCheckBox.setOnCheckedChangeListener(checkBoxWatcher)
        // The fee text shows only while the paid insurance is checked, and it reads "-" otherwise.
        binding.insuranceFeeText.text =
            if (create?.isChecked == true) {
                "${
                getString(
                    R.string.currency_rupiah_format,
                    FormatUtils.instance.formatThousands(
                        create.insuranceFee.toString(), ""
                    )
                )}"
            } else "-"

        val view = binding.insuranceSection
        // The section needs more than one insurance entry, a chosen service and an item
        // description. With only one entry it stays hidden even when that entry is paid.
        val willShow =
            order.insuranceList.size > 1 &&
                order.service != null &&
                order.itemDescription != null

        if (willShow) {
            binding.genderText.text = create?.insuranceOrderDetailTitle.orEmpty()
            // A missing description is shown as empty text.
            val html = ("<html><head><style type=\"text/css\">@font-face { font-family: 'aca-sans'; src: url('fonts/evdabex_sans_light.ttf');}html {width:100%; height: 100%; margin: 0px; padding: 0px;}body {font-family: 'aca-sans'; font-size: 12px; color:#757575; text-align:left; word-wrap:break-word; width:100%; height: 100%;margin: 0px; padding: 0px; line-height: 16px; letter-spacing: 0.4px;}ul {padding-left:1.2em; padding-right:1.2em}ul li { padding: 0px;}</style></head><body>" +
                create?.insuranceOrderDetailDesc.orEmpty() + "</body></html>")
            WebViewExtensions.loadHtml(binding.tvTncContent, html)
            // The client is replaced on each order emission. Any link with a URL opens in
            // WebViewRevampActivity, and returning true keeps the inline WebView from navigating.
            binding.tvTncContent.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    if (request?.url != null) {
                        val intentWebView = Intent(requireContext(), WebViewRevampActivity::class.java)
                            .putExtra("WebViewActivity.INTENT_WEBVIEW_URL", request.url.toString())
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        requireContext().startActivity(intentWebView)
                        return true
                    }
                    return false
                }
            }

            // Same selection rule as `create`, so both name the same entry.
            val paidInsurance = order.insuranceList.firstOrNull {
                it.insuranceFee > 0
            }
            binding.birthText.text = requireContext().getString(
                R.string.currency_rupiah_format,
                FormatUtils.instance.formatThousands(paidInsurance?.insuranceFee.toString(), "")
            )
        }
        // Visibility is set whether or not the section was filled, so a section hidden here keeps
        // its earlier texts.
        view.visibility = if (willShow) View.VISIBLE else View.GONE
    }

    private fun onCheckChanged(buttonView: CompoundButton, isChecked: Boolean) {
        viewModel.selectInsurance(isChecked)
    }

    private fun onInsuranceToggled(isChecked: Boolean) {
        viewModel.selectInsurance(isChecked)
    }

    private fun showConfirmExitDialog() {
        // The request key must match the one in setupFragmentResults, or the choice would never
        // reach the listener there.
        val dialog: ConfirmationDialog = ConfirmationDialog.newInstance(
            "id.evdabex.aca.order.view.ui.createorderv2.recipientdetail.RecipientDetailFragment.CONFIRM_EXIT",
            getString(R.string.confirm_exit_title),
            getString(R.string.confirm_exit_message),
            getString(R.string.confirm_exit_positive),
            getString(R.string.confirm_exit_negative)
        )
        dialog.show(childFragmentManager, "showConfirmationEdit")
    }

    companion object
}
