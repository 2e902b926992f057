/*
 * Collects the details of one package for an order (item name, category, weight, value, length,
 * width, height, fragile flag, note) and hands them back to the screen that opened it. Nothing is
 * wired until configDimensionLiveData emits. That callback binds the hints and notes first, then
 * adds the listeners and observers. Each field watcher writes into PackageDetailsNormalViewModel
 * and calls validateInput, and formValid then enables or disables Done. Done calls saveItem, and a
 * Success in resultLiveData updates the activity-scoped CreateNewOrderViewModel, posts a fragment
 * result and goes back. Items picked from the saved list come in through itemLiveData, and
 * categories come in through onActivityResult.
 */
package id.evdabex.aca.order.view.ui.createorder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import com.google.android.material.appbar.AppBarLayout
import databinding.PackageDetailsBinding
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.interactor_order.uimodel.ConfigDimension
import id.evdabex.aca.interactor_order.uimodel.ItemCategory
import id.evdabex.aca.interactor_order.uimodel.ItemDescription
import id.evdabex.aca.interactor_order.uimodel.ResultPackageDetailNormal
import id.evdabex.aca.order.view.ui.ItemListLifecycleObserver
import id.evdabex.aca.order.view.ui.SelectItemCategoryActivity
import id.evdabex.aca.order.viewmodel.createorder.PackageDetailsNormalViewModel
import id.evdabex.aca.order.viewmodel.createorder.CreateNewOrderViewModel
import id.evdabex.aca.R
import com.moengage.inapp.MoEInAppHelper
import app.result.Resource as ResultState
import app.result.ResultUtils.getErrorMessage as errorMessage
import app.util.ViewUtils
import app.util.FormatUtils
import util.setSafeClick as setSafeClickListener

/**
 * Field values reach the view model only through the text watchers and click handlers set up in
 * setupListeners. Filling a field from code therefore also updates the view model.
 */
class PackageDetailsNewFragment : Hilt_PackageDetailsNewFragment() {
    private var _binding: PackageDetailsBinding? = null
    /**
     * Throws outside the window between onCreateView and onDestroyView. Observers use
     * viewLifecycleOwner, so they stop before _binding is cleared.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment; form state lives here for as long as the fragment does.
     */
    private val viewModel: PackageDetailsNormalViewModel by viewModels()
    /**
     * Scoped to the host activity, so the order it holds outlives this fragment and is shared with
     * the other order screens.
     */
    private val sharedViewModel: CreateNewOrderViewModel by activityViewModels()
    /**
     * Built in onCreateView from the activity's result registry and registered on the fragment
     * lifecycle. It is unregistered and dropped in onDestroyView.
     */
    private var itemListObserver: ItemListLifecycleObserver? = null
    private var snackBar: CustomSnackBar? = null

    /**
     * The window's soft input mode from before this fragment changed it, restored in
     * onDestroyView. It stays null when there is no activity.
     */
    private var softInputMode: Int? = null
    /**
     * Set by bindWeightHint and read by updateWeightError. Within the config callback,
     * bindWeightHint runs before observeViewModel subscribes to weightError, so it is set before
     * its first read.
     */
    private lateinit var helperText : SpannedString

    companion object {
        /**
         * The same key is used by returnResult to post and by listenResult to listen, so the two
         * must stay equal.
         */
        private const val RESULT_KEY = "id.evdabex.aca.order.view.ui.createorder.packagedetailsnewfragment.RESULT_KEY"
        /**
         * Bundle key under which the ResultPackageDetailNormal parcelable is stored in the
         * fragment result.
         */
        private const val ITEM_DETAIL_MODEL = "id.evdabex.aca.order.view.ui.createorder.packagedetailsnewfragment.ITEMDETAILMODEL"

        /**
         * The listener is registered on the caller's parentFragmentManager, so the caller must be
         * a sibling of this fragment under the same manager. It needs the caller's view to exist,
         * because it is bound to viewLifecycleOwner and removed when that view is destroyed.
         */
        fun listenResult(fragment: Fragment, onResult: (ResultPackageDetailNormal) -> Unit) {
            fragment.parentFragmentManager.setFragmentResultListener(RESULT_KEY, fragment.viewLifecycleOwner) { rk, bundle ->
                deliverResult(onResult, rk, bundle)
            }
        }

        private fun deliverResult(
            onResult: (ResultPackageDetailNormal) -> Unit,
            rk: String,
            bundle: Bundle
        ) {
            // If the bundle has no parcelable under ITEM_DETAIL_MODEL, result is null and onResult
            // is not called. The request key rk is not checked here.
            val result = bundle.getParcelable<ResultPackageDetailNormal>(ITEM_DETAIL_MODEL)
            result?.let {
                onResult(it)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bound to this fragment as lifecycle owner, so the callback is removed when the fragment
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isEnabled) {
                        // The callback turns itself off before goBack. goBack calls the activity's
                        // onBackPressed, which dispatches back again; because this callback is now
                        // disabled, that second pass goes to the next handler instead of calling
                        // goBack over and over.
                        isEnabled = false
                        goBack()
                    }
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PackageDetailsBinding.inflate(inflater, container, false)

        // The previous mode is saved before being replaced with ADJUST_RESIZE, which makes the
        // layout shrink above the keyboard. onDestroyView puts the saved mode back.
        softInputMode = activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val resultRegistry = requireActivity().activityResultRegistry
        // Added to the fragment's lifecycle, not the view's, which is why onDestroyView removes it
        // by hand.
        itemListObserver = ItemListLifecycleObserver(resultRegistry).also { lifecycle.addObserver(it) }

        snackBar = CustomSnackBar.createForFragment(this)

        return binding.root
    }

    override fun onDestroyView() {
        // Order of teardown: the observer is removed and binding released before the saved soft
        // input mode goes back on the window.
        itemListObserver?.also { lifecycle.removeObserver(it) }
        itemListObserver = null
        _binding = null
        softInputMode?.let {
            activity?.window?.setSoftInputMode(it)
        }

        snackBar = null

        super.onDestroyView()
    }

    private fun goBack() {
        // Goes through the activity's back dispatch, so other registered back callbacks and the
        // default back stack pop still apply.
        requireActivity().onBackPressed()
    }

    override fun onDetach() {
        // Hides the keyboard while the activity can still be reached with requireActivity.
        ViewUtils.hideKeyboard(requireActivity())
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Clears the MoEngage in-app context each time this fragment resumes.
        MoEInAppHelper.getInstance().resetInAppContext()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.order.observe(viewLifecycleOwner) {
            // Without an order the form has nothing to fill, so the whole host activity is closed.
            if (it == null) {
                requireActivity().finish()
            }
        }

        // Hints, notes, listeners and observers are all set up only once a dimension config
        // exists, since the hints and size messages are built from its limits.
        viewModel.configDimensionLiveData.observe(viewLifecycleOwner) {
            bindDimensionNote(it,viewModel.orderType,viewModel.itemCode,viewModel.sbCode)

            // toInt truncates the limit, so a maxWeight of 29.9 shows as 29kg.
            bindWeightHint(it.maxWeight.toInt(),viewModel.itemCode)

            bindSizeHint(it,viewModel.orderType,viewModel.itemCode,viewModel.sbCode)

            ignoreDimensions(viewModel.width,viewModel.height,viewModel.orderType,viewModel.itemCode,viewModel.sbCode)

            bindUrgencyNote()

            setupListeners()
            observeViewModel()
        }
    }

    private fun setupListeners() {
        binding.let { b ->
            b.toolbar.setNavigationOnClickListener {
                goBack()
            }

            setSafeClickListener(b.clAddFromItemList) {
                // Opens the saved item list for the current product type; the picked item returns
                // through itemListObserver.itemLiveData.
                itemListObserver?.let { obs ->
                    obs.launchItemList(requireContext(), viewModel.productType)
                }
            }

            b.etItemName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Each keystroke stores the whole current name and revalidates the form.
                    viewModel.itemName = s.toString()
                    viewModel.validateInput()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {}
            })

            setSafeClickListener(b.tvFragile) {
                b.cbFragile.performClick()
            }

            setSafeClickListener(b.etSelectItemCategory) {
                // Missing districts are sent as empty strings so the extras are always present.
                val shipperDistrict = viewModel.order.value?.shipperDistrict ?: ""
                val receiverDistrict = viewModel.order.value?.receiverDistrict ?: ""
                // A non-empty sbCode overrides the order type. For example, sbCode "A1" with
                // orderType "PICKUP" gives type "SB"; a null or empty sbCode keeps "PICKUP".
                val type =
                    if (viewModel.sbCode.isNullOrEmpty()) viewModel.orderType else "SB"
                openCategorySelectFor(
                    b.etSelectItemCategory,
                    viewModel.categories.toCollection(ArrayList()),
                    shipperDistrict,
                    receiverDistrict,
                    type
                )
            }

            b.etWeight.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (!s.isNullOrEmpty()) {
                        // Keep only the part of the input that matches the weight format
                        b.etWeight.removeTextChangedListener(this)
                        val m = FormatUtils.instance.amountMatcher(s.toString())
                        // Text is rewritten only when the first match differs from the whole
                        // input. The field is then replaced by that match, and the cursor is moved
                        // to its end.
                        if (m != null && m.find() && s.toString() != m.group(0)) {
                            b.etWeight.setText(m.group(0))
                            b.etWeight.setSelection(m.group(0)?.length ?: 0)
                        }
                        b.etWeight.addTextChangedListener(this)
                    }
                    // Reads the field after any trimming. Text that is not a number, such as an
                    // empty field, becomes 0.0.
                    viewModel.weight = b.etWeight.text.toString().toDoubleOrNull() ?: 0.0
                    viewModel.calculateDimension()
                    viewModel.validateInput()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}
            })

            b.etItemValue.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Stores the field's currencyDouble value in the view model's quantity and
                    // revalidates.
                    viewModel.quantity = b.etItemValue.currencyDouble
                    viewModel.validateInput()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {}
            })

            b.etLength.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // An empty field counts as 0; any other text must parse as an Int, since toInt
                    // throws otherwise.
                    val length = s.toString().ifEmpty { "0" }
                    viewModel.length = length.toInt()
                    viewModel.calculateDimension()
                    viewModel.validateInput()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {}
            })

            // When the length field gains focus, the scroll view is moved to the root's bottom
            // edge after 100 ms, under the task key "scrollToBottom".
            b.etLength.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    actionDelay?.runDelayed("scrollToBottom", 100L) {
                        binding.scrollView.scrollTo(0, binding.root.bottom)
                    }
                }
            }

            b.etHeight.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Same rule as length: empty is 0, then the dimension is recalculated before
                    // validation.
                    val height = s.toString().ifEmpty { "0" }
                    viewModel.height = height.toInt()
                    viewModel.calculateDimension()
                    viewModel.validateInput()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {}
            })

            b.etWidth.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Same rule as length and height: empty is 0, recalculate, then validate.
                    val width = s.toString().ifEmpty { "0" }
                    viewModel.width = width.toInt()
                    viewModel.calculateDimension()
                    viewModel.validateInput()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {}
            })

            setSafeClickListener(b.tvSaveToItemList) {
                // Tapping the label toggles the checkbox exactly as a tap on the box would.
                b.cbSaveToItemList.performClick()
            }

            setSafeClickListener(b.btnDone) {
                // The keyboard is hidden first. saveItem gets the category text, name, fragile
                // flag, note and save-to-list flag straight from the views; the outcome arrives
                // through resultLiveData.
                ViewUtils.hideKeyboard(requireActivity())
                viewModel.saveItem(
                    b.etSelectItemCategory.text.toString(),
                    b.etItemName.text.toString(),
                    b.cbFragile.isChecked,
                    b.etNote.text.toString(),
                    b.cbSaveToItemList.isChecked
                )
            }
        }
    }

    private fun observeViewModel() {
        itemListObserver?.itemLiveData?.observe(viewLifecycleOwner) { item ->
            item?.let {
                // The category code is set before the description is posted. bindItemDescription
                // shows the category name only when this code is non-empty.
                viewModel.itemCategoryCode = it.categoryCode.orEmpty()
                // Nullable fields of the picked item fall back to false, 0, 0.0 or 0L, so the form
                // never receives nulls for those values.
                val itemDescription = ItemDescription(
                    itemCategoryCode = it.categoryCode.orEmpty(),
                    itemCategory = it.category,
                    itemName = it.name,
                    isItemFragile = it.isFragile ?: false,
                    itemWeight = it.weight ?: 0.0,
                    itemLength = it.length ?: 0,
                    itemWidth = it.width ?: 0,
                    itemHeight = it.height ?: 0,
                    note = it.notes,
                    itemValue = it.value ?: 0L,
                    userWeight = it.userWeight ?: 0.0,
                    itemId = it.id
                )
                // Posting triggers bindItemDescription, and its setText calls fire the field
                // watchers, which copy the values back into the view model.
                viewModel.itemDescriptionLiveData.value = itemDescription
            }
        }

        viewModel.resultLiveData.observe(viewLifecycleOwner) { packageDetailStatus ->
            if (packageDetailStatus != null) {
                when (packageDetailStatus) {
                    is ResultState.Loading -> {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.btnDone.visibility = View.INVISIBLE
                        // FLAG_NOT_TOUCHABLE makes the window ignore all touches while the request
                        // runs. Both Success and Error clear it; any other outcome would leave the
                        // screen untouchable.
                        requireActivity().window.setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                    }

                    is ResultState.Success -> {
                        val data: ResultPackageDetailNormal =
                            packageDetailStatus.data as ResultPackageDetailNormal
                        binding.progressBar.visibility = View.INVISIBLE
                        binding.btnDone.visibility = View.VISIBLE
                        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                        // The shared order is updated with the category code and saved flag before
                        // the result is posted and the fragment leaves.
                        sharedViewModel.updateOrder(data.categoryCode,data.isSaved)
                        returnResult(data)
                    }

                    is ResultState.Error -> {
                        // The error text is shown in a snackbar anchored to anchorView. The user
                        // stays on the form with Done visible again.
                        val errorMessage = errorMessage(packageDetailStatus)
                        val data : ResultPackageDetailNormal? =
                            packageDetailStatus.data as ResultPackageDetailNormal?
                        binding.progressBar.visibility = View.INVISIBLE
                        binding.btnDone.visibility = View.VISIBLE
                        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                        snackBar?.let { sb ->
                            sb.createBuilder(errorMessage).setAnchorView(binding.anchorView).show()
                        }
                    }
                }
            }
        }

        // formValid drives Done, loading shows or hides the size message, weightError switches the
        // weight field between error and helper, and itemDescriptionLiveData refills the form.
        viewModel.formValid.observe(viewLifecycleOwner, ::bindSubmitEnabled)
        viewModel.loading.observe(viewLifecycleOwner, ::toggleLoading)
        viewModel.weightError.observe(viewLifecycleOwner, ::updateWeightError)
        viewModel.itemDescriptionLiveData.observe(viewLifecycleOwner, ::bindItemDescription)
    }

    private fun returnResult(resultNormal: ResultPackageDetailNormal) {
        // The result is stored on the parent fragment manager before going back. A listener added
        // through listenResult receives it once its own lifecycle is started.
        setFragmentResult(RESULT_KEY, bundleOf(ITEM_DETAIL_MODEL to resultNormal))
        goBack()
    }

    private fun openCategorySelectFor(
        view: View,
        categoryList: ArrayList<ItemCategory>,
        shipperDistrict: String,
        receiverDistrict: String,
        type: String
    ) {
        synchronized(view) {
            // Blocks repeated taps until the delayed action re-enables the view
            view.isClickable = false
            // If the stored category code matches a known category, that code is sent. Otherwise
            // any typed category text is sent as ITEM_DESCRIPTION, and nothing is sent when the
            // field is empty.
            val selectedCategory = findSelectedCategory(viewModel.categories, viewModel.itemCategoryCode)
            val intent = Intent(requireContext(), SelectItemCategoryActivity::class.java)
            intent.putExtra("CATEGORY_LIST", categoryList)
            if (selectedCategory != null) {
                intent.putExtra("SELECTED_CATEGORY", selectedCategory.code)
            } else {
                val itemDescription = binding.etSelectItemCategory.text.toString()
                if (itemDescription.isNotEmpty()) {
                    intent.putExtra("ITEM_DESCRIPTION", itemDescription)
                }
            }
            intent.putExtra("SHIPPER_DISTRICT", shipperDistrict)
            intent.putExtra("RECEIVER_DISTRICT", receiverDistrict)
            intent.putExtra("TYPE", type)
            intent.putExtra("PRODUCT_TYPE", viewModel.productType)
            // Request code 1004 must match the check in onActivityResult, or the chosen category
            // is ignored.
            startActivityForResult(intent, 1004)
            requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit)
            // After 500 ms the view becomes clickable again, under the task key
            // "navigateToSelectCategory".
            actionDelay?.runDelayed("navigateToSelectCategory", 500L) {
                view.isClickable = true
            }
        }
    }

    private fun bindWeightHint(maxWeight: Int, itemCode: String?) {
        // For a maxWeight of 30 this builds the prefix, then " 30kg" in bold, then the limit
        // suffix. The result is kept in helperText.
        var weightHintDetailed = SpannableStringBuilder()
        weightHintDetailed
            .append(getString(R.string.weight_hint_prefix))
            .append(" ${maxWeight}kg", StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            .append(getString(R.string.hint_limit_suffix))
        helperText = SpannedString(weightHintDetailed)
        // The helper is shown only for item code "ICE"; any other code clears it.
        if (itemCode == "ICE")
            binding.etWeight.setHelper(helperText)
        else
            binding.etWeight.setHelper(null)
    }

    private fun bindSizeHint(it: ConfigDimension, orderType: String, itemCode : String?, sbCode : String?) {
        // PICKUP with an sbCode uses the SB text. PICKUP with "ICE" fills in max length, width,
        // height and weight. Other PICKUP items get the prefix, the max length in bold (for
        // example " 60cm"), then the suffix. DROPOFF and SB have fixed texts, and any other type
        // gets an empty string.
        val msg: CharSequence = when (orderType){
            "PICKUP" -> {
                if (!sbCode.isNullOrEmpty())
                    getString(R.string.id_item_size_error_order_sb)
                else {
                    if (itemCode == "ICE") {
                        getString(R.string.id_item_size_error_order_ice, it.maxLength, it.maxWidth, it.maxHeight, it.maxWeight.toInt())
                    } else {
                        SpannedString(
                            SpannableStringBuilder()
                                .append(getString(R.string.id_item_size_error_order_pickup))
                                .append(
                                    " ${it.maxLength}cm",
                                    StyleSpan(Typeface.BOLD),
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                .append(getString(R.string.hint_limit_suffix))
                        )
                    }
                }
            }

            "DROPOFF" -> {
                getString(R.string.id_item_size_error_order_dropoff)
            }

            "SB" -> {
                getString(R.string.id_item_size_error_order_sb)
            }

            else -> {
                ""
            }
        }

        binding.tvItemSizeError.text = msg
    }

    private fun ignoreDimensions(width: Int, height: Int, orderType: String, itemCode: String?, sbCode : String?) {

    }

    private fun bindDimensionNote(it: ConfigDimension, orderType: String, itemCode: String?, sbCode : String?) {
        // For PICKUP, an sbCode gives the SB note, and "ICE" without an sbCode gives the drop-off
        // note. Any other PICKUP item gets an empty string, which hides the note below.
        val msg = when (orderType){
            "PICKUP" -> {
                if (!sbCode.isNullOrEmpty()){
                    getString(R.string.dimension_note_sb, it.maxLength, it.maxWidth, it.maxHeight)
                } else {
                    if (itemCode == "ICE") {
                        getString(R.string.dimension_note_dropoff, it.maxLength, it.maxWidth, it.maxHeight)
                    } else
                        ""
                }
            }

            "DROPOFF" -> {
                getString(R.string.dimension_note_dropoff, it.maxLength, it.maxWidth, it.maxHeight)
            }

            "SB" -> {
                getString(R.string.dimension_note_sb, it.maxLength, it.maxWidth, it.maxHeight)
            }

            else -> {
                ""
            }
        }

        binding.tvDimensionNote.text = msg
        // The note view is visible only when a message was chosen.
        binding.tvDimensionNote.isVisible = msg.isNotEmpty()
    }

    private fun bindUrgencyNote() {
        setupToolbar()
        // For language "in", the middle part is italic with a space on each side. Otherwise the
        // three parts are joined with single spaces and no styling.
        val urgencyFspan = if (viewModel.language == "in") {
            SpannableStringBuilder()
                .append(getString(R.string.tl_urgency_note_value_1))
                .also {
                    it.append(
                        " " + getString(R.string.tl_urgency_note_value_2) + " ",
                        StyleSpan(Typeface.ITALIC),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                        .append(getString(R.string.tl_urgency_note_value_3))
                }
        } else {
            SpannableStringBuilder()
                .append(getString(R.string.tl_urgency_note_value_1))
                .also {
                    it.append(" ")
                        .append("")
                        .append(getString(R.string.tl_urgency_note_value_2))
                        .append("")
                        .append(" ")
                        .append(getString(R.string.tl_urgency_note_value_3))
                }
        }
        binding.tvUrgencyNote.text = urgencyFspan
    }

    private fun setupToolbar() {
        // Assumes the app bar sits directly in a CoordinatorLayout, or the cast throws. A default
        // Behavior is created when none is set.
        val params = (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams)
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }
        (params.behavior as AppBarLayout.Behavior).setDragCallback(object :
            AppBarLayout.Behavior.DragCallback() {
            // Returning false stops the app bar from being dragged by touches on it.
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.package_details_title)
        }
    }

    private fun bindItemDescription(itemDescription: ItemDescription?) {
        // A null description leaves the form as it is.
        itemDescription?.let {
            binding.let {b ->
                b.etItemName.setText(itemDescription.itemName)
                b.cbFragile.isChecked = itemDescription.isItemFragile
                // The category name is shown only when a category code is set; otherwise the field
                // is cleared.
                if (viewModel.itemCategoryCode.isNotEmpty()) {
                    b.etSelectItemCategory.setText(itemDescription.itemCategory)
                } else {
                    b.etSelectItemCategory.setText("")
                }
                // The Double is written as is, so 0.0 shows as "0.0" and 2.5 as "2.5". This goes
                // through the weight watcher's trimming.
                b.etWeight.setText(
                    itemDescription.itemWeight.toString()
                )
                // The value is left blank unless FormatUtils reports it as non-zero, so an empty
                // item does not show "0".
                b.etItemValue.setText(
                    if (FormatUtils.instance.isNonZeroLong(itemDescription.itemValue))
                        "${itemDescription.itemValue}"
                    else ""
                )
                b.etNote.setText(itemDescription.note)
                // Dimensions are written even when 0, so an item without sizes shows "0" in each
                // field. The watchers then store 0 back into the view model.
                b.etLength.setText("${itemDescription.itemLength}")
                b.etHeight.setText("${itemDescription.itemHeight}")
                b.etWidth.setText("${itemDescription.itemWidth}")
            }
        }
    }

    /**
     * Returns null when the list is null or no category has the given code. Otherwise it returns
     * the first category whose code matches.
     */
    private fun findSelectedCategory(categoryList: List<ItemCategory>?, categoryCode: String): ItemCategory? {
        categoryList?.let {
            return it.firstOrNull { it.code == categoryCode }
        } ?: run {
            return null
        }
    }

    private fun toggleLoading(loading: Boolean) {
        if (loading) {
            // The size message is shown exactly while the view model reports loading as true.
            binding.tvItemSizeError.isVisible = true
        } else {
            binding.tvItemSizeError.isVisible = false
        }
    }

    private fun updateWeightError(it: Boolean) {
        if (it) {
            // On an error, the field shows the same weight limit text built in bindWeightHint.
            binding.etWeight.setError(helperText)
        } else {
            // Without an error, "ICE" items keep the weight helper. Other items have both the
            // helper and the error cleared.
            if (viewModel.itemCode == "ICE")
                binding.etWeight.setHelper(helperText)
            else {
                binding.etWeight.setHelper(null)
                binding.etWeight.setError(null)
            }
        }
    }

    private fun bindSubmitEnabled(valid: Boolean) {
        // Done is enabled only while the view model reports the form as valid.
        binding.btnDone.isEnabled = valid
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK answer to request 1004 from the category screen is handled; any other
        // result only goes to the superclass.
        if (resultCode == Activity.RESULT_OK && requestCode == 1004){
            // Show the selected category name in the category field
                val categoryName = data?.getStringExtra("CATEGORY")
                // The category text is changed only when the answer carries a CATEGORY extra.
                categoryName?.let {
                    binding.etSelectItemCategory.setText(it)
                }

                // Update the category code

                viewModel.itemCategoryCode = data?.getStringExtra("CATEGORY_CODE") ?: ""

                // Validate the input
                viewModel.validateInput()
        }
    }
}
