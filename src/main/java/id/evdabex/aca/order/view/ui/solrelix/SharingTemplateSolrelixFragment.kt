/*
 * Shows a form for describing an item and shares it as plain text, with SolrelixViewModel2 holding
 * the form state. Each field edit, category pick, item pick from the item list and fragile toggle
 * is passed to viewModel.updateForm. The view model publishes loadStatus, isFormValid, isOversized
 * and shareStatus, and observeViewModel turns these into the loading dialog, the share button
 * state, the dimension note and snackbars. Pressing share calls submitSolrelix, and on success the
 * returned text goes to a system chooser and the fragment pops itself. The binding exists only
 * between onCreateView and onDestroyView.
 */
package id.evdabex.aca.order.view.ui.solrelix

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.RegisterFormBinding
import app.ui.feedback.ActionTone
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBarNew
import id.evdabex.aca.interactor_order.uimodel.Item
import id.evdabex.aca.interactor_order.uimodel.TemplateSolrelix
import id.evdabex.aca.navigation_param.ItemListParam
import id.evdabex.aca.order.view.ui.SelectItemCategoryActivity
import id.evdabex.aca.order.view.ui.myitem.ItemListFragment
import id.evdabex.aca.R
import app.result.Resource
import app.result.getData
import app.result.getErrorMessage
import app.util.FormatUtils
import app.util.ViewUtils
import app.solrelix.SolrelixViewModel2

@AndroidEntryPoint
class SharingTemplateSolrelixFragment : Hilt_SharingTemplateSolrelixFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so requireBinding works only while the
     * view exists.
     */
    private var binding: RegisterFormBinding? = null
    /**
     * Created again in every onCreateView; the observers use it with !!, which is fine because
     * they are registered later, in onViewCreated.
     */
    private var snackBar: CustomSnackBarNew? = null
    /**
     * Scoped to the fragment, so form state outlives view rebuilds and is read back in
     * setupInitialValues.
     */
    private val viewModel: SolrelixViewModel2 by viewModels()
    /**
     * Stays null until setupInitialValues creates it; loadingHelper hands it out, and callers use
     * ?. for that reason.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Registered as a field initializer, which meets the AndroidX rule that result launchers are
     * registered before the fragment is started.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK result that carries an Intent is used; either extra may still
                // be null.
                result.data?.let { data ->
                    val categoryCode = data.getStringExtra("CATEGORY_CODE")
                    val category = data.getStringExtra("CATEGORY")

                    // A null category shows as empty text, but the raw nulls are still passed to
                    // the view model below.
                    requireBinding().etSelectItemCategory.setText(category ?: "")

                    viewModel.updateForm(
                        category = category,
                        categoryCode = categoryCode
                    )
                }
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance in onCreate, not per view. The callback writes
        // into the binding, so it relies on the view existing when the picked item arrives. Each
        // setText also fires the watchers added in setupListeners.
        ItemListFragment.setResultListener(this) { item: Item ->
            with(requireBinding()) {
                emailField.setText(item.name)
                etSelectItemCategory.setText(item.category)
                amountField.setText(item.value.toString())
                // A null height shows as an empty field, while the view model gets 0 for it below.
                phoneField.setText(item.height?.toString().orEmpty())
                nameField.setText(item.userWeight.toString())
                addressField.setText(item.length?.toString().orEmpty())
                zipField.setText(item.width?.toString().orEmpty())
                cityField.setText(item.notes)
            }
            // Runs after the setText calls, so it replaces what the watchers sent with the item's
            // full values plus itemId; null fields become 0, 0.0, false or an empty category code.
            viewModel.updateForm(
                category = item.category,
                categoryCode = item.categoryCode.orEmpty(),
                itemName = item.name,
                itemId = item.id,
                isFragile = item.isFragile ?: false,
                itemValue = item.value ?: 0,
                notes = item.notes,
                itemWeight = item.userWeight ?: 0.0,
                itemLength = item.length ?: 0,
                itemWidth = item.width ?: 0,
                itemHeight = item.height ?: 0
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        snackBar = CustomSnackBarNew.createForFragment(this)
        // Inflated without attaching, because the fragment manager adds the returned root itself.
        binding = RegisterFormBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view tree reference, since the fragment can outlive its view; any later
        // requireBinding call throws.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // setupInitialValues creates the loading dialog, so it must run before observeViewModel,
        // whose loading observer shows that dialog.
        setupInitialValues()
        setupListeners()
        observeViewModel()
    }

    /**
     * Throws NullPointerException when called before onCreateView or after onDestroyView.
     */
    private fun requireBinding() = binding!!

    private fun setupToolbar() {
        val appbar = requireBinding().appBarLayout
        val scrollView = requireBinding().nestedScrollView
        // The app bar turns white on any downward scroll and transparent only at the very top.
        // Example: 100 to 150 turns it white; 150 to 0 turns it transparent; 150 to 120 leaves it
        // white.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            //scrollY contains Y coordinate of current position

            if (scrollY > oldScrollY) {
                //scrolling down(while you scroll down you move your finger up!!)

                appbar.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.white
                    )
                )
            }

            if (scrollY == 0) {
                appbar.setBackgroundColor(Color.TRANSPARENT)
            }

        })
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(requireBinding().toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }
    }

    fun setupInitialValues() {
        // Only an EDIT result is acted on, and in that case templateSolrelix must be non-null or
        // the !! throws. The listener is registered from onViewCreated, so it is set up again each
        // time the view is rebuilt.
        CreateSolrelixFragment.setResultListener(this) { resultType, templateSolrelix ->
            if (resultType == CreateSolrelixFragment.Mode.EDIT.toString()) {
                // The view model is updated first, so the restore code at the end of this method
                // shows the edited template when the view is rebuilt.
                viewModel.setTemplateSolrelix(templateSolrelix as TemplateSolrelix)
                with(requireBinding()) {
                    etSelectItemCategory.setText(templateSolrelix.itemCategory)
                    labelShipperName.text = templateSolrelix.shipperName
                    labelShipperAddress.text = templateSolrelix.shipperAddress
                }
            }
        }
        setupToolbar()
        // Created before observeViewModel registers its observers, so a Loading status always
        // finds a dialog.
        alertDialog = ViewUtils.createTransparentActivityDialog(requireActivity())
        // Builds the helper text from three strings with only the middle part italic. For a
        // 5-character first string and a 2-character conjunction, the span covers offsets 5 to 9,
        // the padded conjunction.
        var spanString = SpannableStringBuilder()
            .append(getString(R.string.Email))
        val italic = StyleSpan(Typeface.ITALIC)
        val len = spanString.length
        spanString.append(" " + getString(R.string.or) + " ")
        // INCLUSIVE_EXCLUSIVE keeps the italic off the phone-number text appended right after the
        // span end.
        spanString.setSpan(italic, len, spanString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spanString = spanString.append(getString(R.string.phone_number))
        requireBinding().emailField.setHelper(spanString)
        // Restores the shipper labels and category from the view model's template on every view
        // creation; with no template all three show empty text.
        val templateSolrelix = viewModel.templateSolrelix
        val shipperName = templateSolrelix?.shipperName.orEmpty()
        requireBinding().labelShipperName.text = shipperName
        val shipperAddress = templateSolrelix?.shipperAddress.orEmpty()
        requireBinding().labelShipperAddress.text = shipperAddress
        val itemCategory = templateSolrelix?.itemCategory.orEmpty()
        requireBinding().etSelectItemCategory.setText(itemCategory)
    }

    fun observeViewModel() {
        // The same loadStatus also supplies the category list read by the category field's click
        // handler.
        viewModel.loadStatus.observe(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                loadingHelper()?.show()
            }
            if (it is Resource.Success) {
                loadingHelper()?.dismiss()
            }
            if (it is Resource.Error) {
                val errorMessage = it.getErrorMessage()
                loadingHelper()?.dismiss()
                // Anchored to anchorView so the snackbar sits above that view instead of at the
                // screen bottom.
                snackBar!!.createBuilder(errorMessage, ActionTone.ACTION_ERROR)
                    .setAnchorView(requireBinding().anchorView)
                    .showSnackBar()
            }
        }
        // The share button can be pressed only while the view model reports the form as valid.
        viewModel.isFormValid.observe(viewLifecycleOwner) { isFormValid ->
            requireBinding().btnShare.isEnabled = isFormValid
        }
        viewModel.isOversized.observe(viewLifecycleOwner) { isOversized ->
            if (isOversized) {
                // Builds the note as dimension_note, then a bold " <maxLength>cm", then
                // dimension_exceeded. For a maxLength of 100 the bold part is " 100cm".
                with(requireBinding().labelDimensionNote) {
                    visibility = View.VISIBLE
                    val rawString = StringBuilder()
                    rawString.append(getString(R.string.dimension_note))

                    var spanString = SpannableStringBuilder()
                        .append(rawString.toString())
                    val bold = StyleSpan(Typeface.BOLD)
                    var len = spanString.length
                    spanString.append(" ${viewModel.dimensionLimits.maxLength}cm")
                    spanString.setSpan(
                        bold,
                        len,
                        spanString.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spanString = spanString.append(getString(R.string.dimension_exceeded))
                    // Wrapped in SpannedString, an immutable copy of the builder's text and spans.
                    setText(SpannedString(spanString))

                }
            } else {
                requireBinding().labelDimensionNote.visibility = View.GONE
            }
        }
        // Loading shows the progress bar and expands the button; Error hides it, collapses the
        // button and shows a snackbar; Success collapses the button and shares the text.
        viewModel.shareStatus.observe(viewLifecycleOwner) { shareImageStatus ->
            if (shareImageStatus is Resource.Loading) {
                val img = shareImageStatus.data
                requireBinding().progressBar.visibility = View.VISIBLE
                requireBinding().btnShare.animateExpand()
            }
            if (shareImageStatus is Resource.Error) {
                val errorDetail = shareImageStatus.getErrorMessage()
                val img = shareImageStatus.data
                requireBinding().progressBar.visibility = View.GONE
                snackBar!!.createBuilder(errorDetail, ActionTone.ACTION_ERROR)
                    .setAnchorView(requireBinding().anchorView)
                    .showSnackBar()
                requireBinding().btnShare.animateCollapse()
            }
            if (shareImageStatus is Resource.Success) {
                val text = shareImageStatus.data
                requireBinding().progressBar.visibility = View.GONE
                requireBinding().btnShare.animateCollapse()
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, text)
                sendIntent.type = "text/plain"
                // A null chooser title leaves the system's default title; startActivity runs
                // before the pop, while the fragment is still attached.
                startActivity(Intent.createChooser(sendIntent, null))
                // Leaves this screen once the text has been handed to the chooser, so the form is
                // not shown again on return.
                findNavController().popBackStack()
            }
        }
    }

    fun setupListeners() {
        with(requireBinding()) {
            toolbar.setNavigationOnClickListener { view: View ->
                actionWithDebounce {
                    // Going through the dispatcher lets any registered back callbacks run before
                    // the default back behaviour.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }

            }
            clTemplate.clickWithDebounce {
                // Opens the create screen with the current template; an EDIT result comes back
                // through the listener set in setupInitialValues.
                val action =
                    SharingTemplateSolrelixFragmentDirections.toCreateSolrelix()
                action.setTemplateSolrelix(viewModel.templateSolrelix)
                action.setFromSharingTemplate(true)
                findNavController().navigate(action)
            }
            etSelectItemCategory.clickWithDebounce {
                // The categories are the data of the last loadStatus; when they are not loaded yet
                // or the list is empty, the click does nothing.
                val categories = viewModel.loadStatus.value.getData() as List<*>?

                if (!categories.isNullOrEmpty()) {
                    val intent = Intent(context, SelectItemCategoryActivity::class.java).apply {
                        // Copied into an ArrayList so it can go into the Intent as an extra.
                        putExtra("CATEGORY_LIST", ArrayList(categories))
                        putExtra("PRODUCT_TYPE", "NORMAL")
                    }
                    activityResultLauncher.launch(intent)
                }
            }
            // Every change is sent as itemName. While the text is blank or shorter than 3
            // characters, the field shows the helper message as its error. Example: "ab" shows it,
            // "abc" clears it.
            emailField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    /*no-op*/
                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateForm(itemName = s.toString())

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    if (s.isNullOrBlank() || s.length < 3) {
                        var spanString = SpannableStringBuilder()
                            .append(getString(R.string.Email))
                        val italic = StyleSpan(Typeface.ITALIC)
                        val len = spanString.length
                        spanString.append(" " + getString(R.string.or) + " ")
                        spanString.setSpan(
                            italic,
                            len,
                            spanString.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        spanString = spanString.append(getString(R.string.phone_number))
                        emailField.error = spanString

                    } else {
                        emailField.error = null

                    }

                }
            })
            amountField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Reads the field's currencyDouble rather than s, then truncates: 1500.75 becomes
                // 1500.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateForm(
                        itemValue = amountField.currencyDouble.toLong()
                    )
                }
            })
            addressField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Empty text is sent as 0. Other text goes through toIntOrNull(), so anything
                    // that is not a whole number that fits in an Int is sent as 0.
                    val value = s.toString().ifEmpty {
                        "0"
                    }
                    viewModel.updateForm(
                        itemLength = value.toIntOrNull() ?: 0
                    )
                }
            })
            cityField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Notes are sent as typed, with no parsing or trimming.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateForm(
                        notes = s.toString()
                    )
                }
            })
            phoneField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Empty text is sent as 0, the same as for length. Any other text that does
                    // not parse as an Int is also sent as 0.
                    val value = s.toString().ifEmpty {
                        "0"
                    }
                    viewModel.updateForm(
                        itemHeight = value.toIntOrNull() ?: 0
                    )
                }
            })
            zipField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Empty text is sent as 0, the same as for length. Any other text that does
                    // not parse as an Int is also sent as 0.
                    val value = s.toString().ifEmpty {
                        "0"
                    }
                    viewModel.updateForm(
                        itemWidth = value.toIntOrNull() ?: 0
                    )
                }
            })
            nameField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    var weightText = s.toString()
                    if (!s.isNullOrEmpty()) {
                        // Trim the input to the matched amount without re-triggering this watcher
                        nameField.removeTextChangedListener(this)
                        // When the first match differs from the whole text, the field is replaced
                        // by that match and the cursor moves to its end.
                        val matcher = FormatUtils.instance.amountMatcher(s.toString())
                        if (matcher != null && matcher.find()) {
                            if (s.toString() != matcher.group(0)){
                                matcher.group(0)?.let { nameField.setText(it); weightText = it }
                                nameField.setSelection(matcher.group(0)?.length ?: 0)
                            }
                        }
                        // Added back so that later edits are still watched.
                        nameField.addTextChangedListener(this)
                    }

                    // This runs after any trim. weightText holds the trimmed text when the
                    // matcher changed it. Text that does not parse
                    // is sent as 0.0.
                    viewModel.updateForm(
                        itemWeight = weightText.toDoubleOrNull() ?: 0.0
                    )
                    try {
                        val weight = weightText.toDouble()
                        // Example: a weight of 60 with a maxWeight of 50 shows the maximum_weight
                        // text, a bold " 50…kg" part and dimension_exceeded as the field error.
                        if (weight > viewModel.dimensionLimits.maxWeight) {
                            var rawString = SpannableStringBuilder()
                            rawString.append(
                                getString(R.string.maximum_weight)
                            )
                            var bold = StyleSpan(Typeface.BOLD)
                            var len = rawString.length
                            rawString.append(" ${viewModel.dimensionLimits.maxWeight}kg")
                            rawString.setSpan(
                                bold,
                                len,
                                rawString.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            rawString = rawString.append(getString(R.string.dimension_exceeded))

                            nameField.error = SpannedString(rawString)
                        } else {
                            nameField.error = null
                        }
                    } catch (e: NumberFormatException) {
                        nameField.error = "Invalid number"
                    }
                }
            })
            // Sends the checked state after each click, which already holds the toggled value.
            checkBoxFragile.setOnClickListener {
                viewModel.updateForm(
                    isFragile = checkBoxFragile.isChecked
                )
            }
            btnSelectItem.clickWithDebounce {
                findNavController().navigate(
                    R.id.itemListFragment,
                    bundleOf("param" to ItemListParam.SelectItem("NORMAL"))
                )
            }
            tvFragile.clickWithDebounce {
                // performClick on the checkbox toggles it and then runs its click listener, so
                // tapping the label also updates the view model.
                checkBoxFragile.performClick()
            }
            tvSaveToItemList.clickWithDebounce {
                // This checkbox has no listener of its own; its state is read only when share is
                // pressed.
                checkBoxSaveToItemList.performClick()
            }
            // The event is tracked before submitting; the outcome comes back through shareStatus,
            // which drives the button animation and the chooser.
            btnShare.clickWithDebounce {
                moeEventHelper.trackShareTemplate()
                viewModel.submitSolrelix(checkBoxSaveToItemList.isChecked)
            }
        }
    }

    /**
     * Returns null until setupInitialValues has run.
     */
    fun loadingHelper(): AlertDialog? = alertDialog

    companion object
}
