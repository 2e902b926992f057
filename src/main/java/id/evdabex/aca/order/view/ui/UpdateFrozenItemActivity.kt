/*
 * Edits one order item (name, fragile flag, category, weight, declared value, notes and
 * length/width/height) and forwards every field change to UpdateFrozenItemViewModel, which owns
 * the entered values, decides whether saving is enabled and runs the submit. onCreate sets up the
 * toolbar and the initial volume check, then attaches the input listeners before subscribing to
 * the view model's LiveData. When an item arrives from the view model, fillItem writes it into the
 * fields, and the text watchers copy those values back into the view model. Limits from the
 * observed OrderDimension drive the weight helper text and the oversize warning. Category
 * selection goes through a separate picker activity, and submit state switches the window between
 * a touch-blocking loading mode and normal input.
 */
package id.evdabex.aca.order.view.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import databinding.ActivityUpdateFrozenItemBinding
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.interactor_order.uimodel.Item
import id.evdabex.aca.interactor_order.uimodel.OrderDimension
import id.evdabex.aca.R
import id.evdabex.aca.order.viewmodel.UpdateFrozenItemViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.result.Resource as SubmitState
import app.result.ResultUtils.isLoading
import app.result.getErrorMessage as message
import app.util.AppConstants
import app.util.FormatUtils
import app.util.ViewUtils
import app.util.setDebouncedClickListener

class UpdateFrozenItemActivity : Hilt_UpdateFrozenItemActivity() {

    private val viewModel: UpdateFrozenItemViewModel by viewModels()
    private val binding by lazy { ActivityUpdateFrozenItemBinding.inflate(layoutInflater) }
    private val snackBar by lazy { CustomSnackBar.createForActivity(this) }

    /**
     * Weight hint built by showWeightHelper from the order's weight limit. It stays null until an
     * OrderDimension arrives, so the weight watcher may set a null helper or error before then.
     */
    private var helperText: SpannedString? = null
    /**
     * Rebuilt on every urgencyLevel change and shown in urgencyNoteText.
     */
    private var urgencyNote: SpannableStringBuilder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        setupVolumeCheck()
        bindViewEvents()
        // Listeners are attached before the observers, so values that fillItem writes with setText
        // reach the view model through the watchers.
        bindViewModel()
    }

    /**
     * While loading, the progress bar takes the button's place and FLAG_NOT_TOUCHABLE makes the
     * window ignore all touches, which blocks edits and a second submit. Only the Error branch
     * calls this with false; on Success the screen closes instead.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.progressBar.visibility = View.VISIBLE
            binding.btnDone.visibility = View.INVISIBLE
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            binding.progressBar.visibility = View.INVISIBLE
            binding.btnDone.visibility = View.VISIBLE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val categoryPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleCategoryResult(result) }

    private fun bindViewEvents() {

        binding.itemNameField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {

                // Every editable field follows this pattern: push the parsed value, then call
                // notifyInputChanged so the view model can recompute saveEnabled.
                viewModel.setItemName(s?.toString().orEmpty())
                viewModel.notifyInputChanged()
            }
        })

        binding.fragileCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setFragile(isChecked)
        }

        // performClick toggles the checkbox, which in turn fires the checked listener above, so a
        // label tap and a box tap both reach setFragile.
        binding.fragileLabel.setOnClickListener { binding.fragileCheckBox.performClick() }

        binding.etSelectItemCategory.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.setCategoryQuery(s?.toString().orEmpty())
                viewModel.notifyInputChanged()
            }
        })

        // The picker writes the chosen name back with setText, and the watcher above then forwards
        // it as the category query.
        binding.etSelectItemCategory.setDebouncedClickListener { openCategoryPicker() }

        binding.weightField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    // Trim the input down to the accepted weight format without re-triggering this watcher
                    binding.weightField.removeTextChangedListener(this)

                    val matcher = FormatUtils.instance.amountMatcher(s.toString())
                    if (matcher != null && matcher.find()
                        && s.toString() != matcher.group(0)
                    ) {
                        binding.weightField.setText(matcher.group(0))
                        binding.weightField.setSelection(matcher.group(0)?.length ?: 0)
                    }

                    binding.weightField.addTextChangedListener(this)
                }

                // Empty or unparsable text is stored as 0.0.
                viewModel.setWeight(binding.weightField.text.toString().toDoubleOrNull() ?: 0.0)

                with(viewModel) {
                    // Only for product type "ICE": when the view model's volume exceeds the weight
                    // limit, helperText is shown as an error, otherwise as a helper. For example,
                    // a limit of 5 and a volume of 7 gives the error state. Any other type clears
                    // both.
                    if (productType == "ICE" && volume > limitDimension.weight) {
                        binding.weightField.error = helperText
                    } else if (productType == "ICE") {
                        binding.weightField.setHelper(helperText)
                    } else {
                        binding.weightField.error = null
                        binding.weightField.setHelper(null)
                    }
                }

                viewModel.notifyInputChanged()
            }
        })

        binding.valueField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Strips whatever AppConstants' regex matches and parses the rest as a Long. Empty
                // text, or a digit string too long for a Long, becomes 0.
                viewModel.setValue(
                    s?.let { AppConstants.getNonDigitRegex().replace(it, "") }?.toLongOrNull() ?: 0L
                )
                viewModel.notifyInputChanged()
            }
        })

        binding.notesField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.setNotes(s?.toString().orEmpty())
            }
        })

        binding.lengthField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A blank field gives 0. The volume check runs before notifyInputChanged so the
                // warning reflects the new value; width and height below follow the same order.
                viewModel.setLength(s.toString().toIntOrNull() ?: 0)
                checkInputVolume()
                viewModel.notifyInputChanged()
            }
        })

        binding.lengthField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Scrolls to the bottom of the root after 100 ms, under the same "scrollToBottom"
                // key that checkInputVolume uses.
                actionDelay.runDelayed("scrollToBottom", 100L) {
                    binding.scrollView.scrollTo(0, binding.root.bottom)
                }
            }
        }

        binding.widthField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.setWidth(s.toString().toIntOrNull() ?: 0)
                checkInputVolume()
                viewModel.notifyInputChanged()
            }
        })

        binding.heightField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.setHeight(s.toString().toIntOrNull() ?: 0)
                checkInputVolume()
                viewModel.notifyInputChanged()
            }
        })

        // The outcome is not returned here; it arrives through the submitState observer.
        binding.btnDone.setDebouncedClickListener {
            ViewUtils.hideKeyboard(this@UpdateFrozenItemActivity)
            viewModel.submit()
        }

    }

    private fun bindViewModel() {

        viewModel.item.observe(this) { item ->
            fillItem(item)
        }

        // A null dimension is ignored, so the last helper text and warning text stay in place.
        viewModel.orderDimension.observe(this) { dimension ->
            if (dimension != null) showDimension(dimension)
        }

        viewModel.saveEnabled.observe(this) { isEnabled ->
            binding.btnDone.isEnabled = isEnabled
        }

        viewModel.snackMessage
            .observe(this@UpdateFrozenItemActivity) { message ->
                snackBar.createBuilder(message).show()
            }

        // Loading locks the window. Success shows a message inside lifecycleScope, waits 1000 ms
        // and then closes through onBackPressed, which passes its guard because the state is no
        // longer Loading. Error unlocks the window and shows the message.
        viewModel.submitState.observe(this) { state ->
            if (state == null) return@observe

            if (state is SubmitState.Loading) {
                setLoading(true)
            }

            if (state is SubmitState.Success) {
                lifecycleScope.launch {
                    snackBar.createBuilder(getString(R.string.idtl_item_successfully_saved))
                        .show()
                    delay(1000)
                    onBackPressed()
                }
            }

            if (state is SubmitState.Error) {
                val message = state.message()

                setLoading(false)
                snackBar.createBuilder(message).show()
            }
        }

        viewModel.urgencyLevel.observe(this) {

            // Reads urgencyLevel.value rather than the lambda parameter. Both branches join the
            // same three strings, with the middle one padded by a space on each side; only "in"
            // italicises the middle part, including both spaces.
            urgencyNote = if (viewModel.urgencyLevel.value == "in") {

                val builder = SpannableStringBuilder()
                builder.append(getString(R.string.idtl_urgency_note_value_1))
                val italicSpan = StyleSpan(Typeface.ITALIC)
                val start = builder.length
                builder.append(
                    " ${getString(R.string.idtl_urgency_note_value_2)} "
                )
                builder.setSpan(
                    italicSpan,
                    start,
                    builder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                builder.append(getString(R.string.idtl_urgency_note_value_3))
                builder
            } else {
                SpannableStringBuilder()
                    .append(getString(R.string.idtl_urgency_note_value_1))
                    .append(" ${getString(R.string.idtl_urgency_note_value_2)} ")
                    .append(getString(R.string.idtl_urgency_note_value_3))
            }

            binding.urgencyNoteText.setText(urgencyNote)
        }

    }

    /**
     * Null items are ignored. Each setText fires the matching watcher, so the view model receives
     * the loaded name, weight, value and dimensions. The value is only written when isNonZeroLong
     * accepts it, and the dimensions only when non-null; otherwise those fields keep their current
     * text.
     */
    private fun fillItem(item: Item?) {
        item ?: return
        viewModel.setItemId(item.id)
        binding.itemNameField.setText(item.name)
        binding.fragileCheckBox.isChecked = item.isFragile ?: false
        // Set explicitly because the checked listener fires only when the state actually changes.
        viewModel.setFragile(binding.fragileCheckBox.isChecked)
        item.categoryCode?.let {
            viewModel.setCategoryCode(it)
            binding.etSelectItemCategory.setText(item.category)
        }
        binding.weightField.setText(item.weight.toString())

        if (FormatUtils.instance.isNonZeroLong(item.value)) {
            binding.valueField.setText("${item.value}")
        }
        binding.notesField.setText(item.notes)

        item.length?.toString()?.let { binding.lengthField.setText(it) }
        item.width?.toString()?.let { binding.widthField.setText(it) }
        item.height?.toString()?.let { binding.heightField.setText(it) }

        // Clearing the item means a later delivery is null and returns early, so loaded values do
        // not overwrite edits the user made afterwards.
        viewModel.item.value = null
    }

    /**
     * Each dimension is compared with its own limit, inclusively. For example, with limits
     * 30/30/30, an input of 31×20×20 shows the warning and scrolls down, while 30×30×30 hides it.
     * Empty fields count as 0 and pass.
     */
    private fun checkInputVolume() {
        val isVolumeAcceptable =
            viewModel.inputLength <= viewModel.limitDimension.length
                    && viewModel.inputWidth <= viewModel.limitDimension.width
                    && viewModel.inputHeight <= viewModel.limitDimension.height

        if (!isVolumeAcceptable) {
            binding.volumeWarningText.visibility = View.VISIBLE
            actionDelay.runDelayed("scrollToBottom", 100L) {
                binding.scrollView.scrollTo(0, binding.root.bottom)
            }
        } else {
            binding.volumeWarningText.visibility = View.GONE
        }
    }

    /**
     * Ensures the app bar has an AppBarLayout.Behavior and makes canDrag always false, so the app
     * bar cannot be dragged by touch. The cast assumes any existing behavior is an
     * AppBarLayout.Behavior.
     */
    private fun setupToolbar() {
        val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        (params.behavior ?: AppBarLayout.Behavior().also { params.behavior = it })
            .apply {
                val behavior = this as AppBarLayout.Behavior

                behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {

                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return false
                    }

                });
            }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = if (viewModel.isEditMode) getString(
                R.string.idtl_title_edit_item
            ) else getString(
                R.string.idtl_title_add_item
            )
        }
    }

    private fun setupVolumeCheck() {
        // Runs only in edit mode, using the input values the view model already holds at creation
        // time.
        if (viewModel.isEditMode) {
            checkInputVolume()
            viewModel.notifyInputChanged()
        }
    }

    private fun openCategoryPicker() {
        // Hands the picker the order context, the cached category list and the current selection.
        val intent = Intent(this, SelectItemCategoryActivity::class.java).apply {
            putExtra("PRODUCT_TYPE", viewModel.productType)
            putExtra("SHIPPER_DISTRICT", viewModel.shipperDistrict)
            putExtra("RECEIVER_DISTRICT", viewModel.receiverDistrict)
            putExtra("TYPE", viewModel.type)
            putExtra("CATEGORY_LIST", viewModel.categoryList)
            putExtra("SELECTED_CATEGORY", viewModel.selectedCategory)
        }
        categoryPickerLauncher.launch(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun handleCategoryResult(result: ActivityResult) {
        // The list is cached from the first result that carries one, whatever the result code, so
        // a cancelled picker can still fill it.
        if (viewModel.categoryList.isEmpty()) {
            viewModel.categoryList.addAll(
                result.data?.getParcelableArrayListExtra("CATEGORY_LIST") ?: arrayListOf()
            )
        }

        // Only an OK result changes the selection. A missing CATEGORY writes empty text, which the
        // category watcher forwards as an empty query.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val categoryCode = data.getStringExtra("CATEGORY_CODE")
                val category = data.getStringExtra("CATEGORY")

                viewModel.setCategoryCode(categoryCode)
                binding.etSelectItemCategory.setText(category ?: "")
            }
        }
    }

    private fun showDimension(dimension: OrderDimension) {
        binding.dimensionText.text = getString(
            R.string.idtl_dimension_info,
            dimension.length,
            dimension.width,
            dimension.height
        )
        // The weight is truncated, so a limit of 5.7 is shown as 5.
        showWeightHelper(dimension.weight.toInt())
        showVolumeText(dimension)
    }

    private fun showVolumeText(dimension: OrderDimension) {
        binding.volumeWarningText.text = getString(
            R.string.idtl_volume_warning,
            dimension.length,
            dimension.width,
            dimension.height,
            dimension.weight.toInt()
        )
    }

    /**
     * Builds the start text + bold " 5kg" + end text for a value of 5, with the bold span covering
     * the leading space and the unit. The result is frozen as a SpannedString so the weight
     * watcher can reuse it.
     */
    private fun showWeightHelper(value: Int) {
        val builder = SpannableStringBuilder()
        builder.append(getString(R.string.idtl_weight_helper_start))
        val boldSpan = StyleSpan(Typeface.BOLD)
        val start = builder.length
        builder.append(" ${value}kg")
        builder.setSpan(boldSpan, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(getString(R.string.idtl_weight_helper_end))
        helperText = SpannedString(builder)
        binding.weightField.setHelper(helperText)
    }

    override fun onBackPressed() {
        // Back is ignored while submit is loading, so the screen cannot close mid-request.
        if (!isLoading(viewModel.submitState.value)) {
            ViewUtils.hideKeyboard(this)
            super.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes the toolbar's up arrow through the same loading guard as the back button.
        onBackPressed()
        return true
    }
}
