/*
 * Runs the screen for editing one order item: its name, fragile flag, category, weight, declared
 * value, notes and three size fields. Each field's text watcher parses its input, writes it into
 * UpdateItemViewModel and, for every field except notes, calls validateForm, whose result reaches
 * the Done button through getSaveEnabled. The observers in bindViewModel work the other way: they
 * fill the fields once from getItem, build the limit labels when the pickup dimension arrives, and
 * show progress or errors for the save. The category comes back from SelectItemCategoryActivity
 * through categoryLauncher. While a save is loading, the window ignores touches and back
 * navigation is blocked.
 */
package id.evdabex.aca.order.view.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.text.bold
import androidx.core.text.italic
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import databinding.ActivityUpdateItemBinding
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.interactor_order.uimodel.OrderDimension
import id.evdabex.aca.R
import id.evdabex.aca.order.viewmodel.UpdateItemViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.feedback.ActionStatus as SnackBarType
import app.result.Resource as UiState
import app.result.ResultUtils.getErrorMessage as errorMessage
import app.result.ResultUtils.isLoading
import app.util.AppConstants
import app.util.FormatUtils
import app.util.ViewUtils
import app.util.setDebouncedClickListener

class UpdateItemActivity : Hilt_UpdateItemActivity() {

    private val viewModel: UpdateItemViewModel by viewModels()
    private val binding by lazy { ActivityUpdateItemBinding.inflate(layoutInflater) }
    /**
     * Built by showMaxWeight and used as the weight field's error text; while it is still null,
     * the setError call in the weight watcher shows no error even when the limit is exceeded.
     */
    private var weightLabel: SpannableStringBuilder? = null
    private var sizeLabel: SpannableStringBuilder? = null
    private var urgencyText: SpannableStringBuilder? = null
    private val snackBar by lazy { CustomSnackBar.createForActivity(this) }
    /**
     * The category list the picker returns is cached in the view model only while that list is
     * empty, and this check runs before the result code is read, so a cancelled pick can still
     * fill the cache. Only RESULT_OK updates the selected code and the text shown.
     */
    private val categoryLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (viewModel.getCategoryList().isEmpty()) {
            viewModel.getCategoryList().addAll(
                result?.data?.getParcelableArrayListExtra("CATEGORY_LIST") ?: ArrayList()
            )
        }
        if (result.resultCode == RESULT_OK) {
            result.data?.let {
                val code = it.getStringExtra("CATEGORY_CODE")
                val category = it.getStringExtra("CATEGORY")
                viewModel.setCategoryCode(code)
                binding.etSelectItemCategory.setText(category ?: "")
            }
        }
    }

    /**
     * The order matters: the layout must be set before setupToolbar reads views from binding, and
     * the watchers are attached before the observers, so the values the item observer writes into
     * the fields come after the watchers exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setupToolbar()

        updateSizeState()

        bindViewEvent()
        bindViewModel()
    }

    private fun bindViewEvent() {
        binding.etItemName.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.setItemName(s?.toString() ?: "")
                viewModel.validateForm()
            }
        })

        binding.cbFragile.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.setFragile(isChecked)
        }
        binding.layoutFragile.setOnClickListener { binding.cbFragile.performClick() }

        binding.etSelectItemCategory.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.setCategory(s?.toString() ?: "")
                viewModel.validateForm()
            }
        })
        binding.etSelectItemCategory.setDebouncedClickListener {
            openCategoryPicker()
        }

        binding.etItemWeight.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text skips reformatting and falls through to a weight of 0.0.
                if (!s.isNullOrEmpty()) {
                    // Reformat the input to the matched part without re-triggering this watcher
                    binding.etItemWeight.removeTextChangedListener(this)
                    val formatResult = FormatUtils.instance.amountMatcher("$s")
                    // Text is replaced only when the matcher finds a match that differs from the
                    // current text; the cursor is then moved to the end of the replacement.
                    if (formatResult != null && formatResult.find() && "$s" != formatResult.group(0)) {
                        binding.etItemWeight.setText(formatResult.group(0))
                        binding.etItemWeight.setSelection(formatResult.group(0)?.length ?: 0)
                    }
                    binding.etItemWeight.addTextWatcher(this)
                }

                // Text that does not parse as a double, such as a lone ".", is stored as 0.0.
                viewModel.setWeight(binding.etItemWeight.text.toString().toDoubleOrNull() ?: 0.0)

                // The check is strict, so with a 50.0 limit a weight of 50 passes and 50.5 shows
                // the error.
                if (viewModel.getItemWeight() > viewModel.getMaxDimension().weight) {
                    binding.etItemWeight.setError(weightLabel)
                } else{
                    binding.etItemWeight.setError(null)
                }

                viewModel.validateForm()
            }
        })

        binding.etItemValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // All non-digits are stripped before parsing, so "1,500" becomes 1500. An empty
                // result, or a number too large for a Long, is stored as 0.
                viewModel.setItemValue(
                    s?.let { AppConstants.getNonDigitRegex().replace(it, "") }?.toLongOrNull() ?: 0L
                )
                viewModel.validateForm()
            }
        })

        binding.etItemNotes.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Notes are stored without calling validateForm, so editing them never changes
                // whether Done is enabled.
                viewModel.setNotes(s?.toString() ?: "")
            }

        })

        binding.etItemLength.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Non-numeric input, or input too large for an Int, is stored as 0. The size
                // warning is then re-checked against the limits.
                viewModel.setLength("$s".toIntOrNull() ?: 0)
                updateSizeVisibility()
                viewModel.validateForm()
            }
        })
        binding.etItemLength.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Scrolls to the bottom of the layout after a short delay once the length field
                // gains focus.
                actionDelay.runDelayed("scrollToBottom", 100) {
                    binding.scrollView.scrollTo(0, binding.root.bottom)
                }
            }
        }

        binding.etItemWidth.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.setWidth("$s".toIntOrNull() ?: 0)
                updateSizeVisibility()
                viewModel.validateForm()
            }
        })
        binding.etItemHeight.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.setHeight("$s".toIntOrNull() ?: 0)
                updateSizeVisibility()
                viewModel.validateForm()
            }
        })

        // The keyboard is hidden before saving; the result comes back through the getSaveState
        // observer.
        binding.btnDone.setDebouncedClickListener {
            ViewUtils.hideKeyboard(this)
            viewModel.saveItem()
        }
    }

    private fun bindViewModel() {
        viewModel.getItem().observe(this) { item ->
            if (item != null) {
                // Only the item id and the category code are written straight into the view model
                // here. The other values are only written into the fields.
                viewModel.setItemId(item.id)
                binding.etItemName.setText(item.name)
                binding.cbFragile.isChecked = item.isFragile ?: false
                if (item.categoryCode != null) {
                    viewModel.setCategoryCode(item.categoryCode)
                    binding.etSelectItemCategory.setText(item.category)
                }
                binding.etItemWeight.setText("${item.weight}")
                // A value that isFormatUtils.isNonZeroLong rejects leaves the value field empty,
                // so no 0 is shown.
                if (FormatUtils.instance.isNonZeroLong(item.value)) {
                    binding.etItemValue.setText("${item.value}")
                }
                binding.etItemNotes.setText(item.notes)
                item.length?.let { binding.etItemLength.setText(it.toString()) }
                item.width?.let { binding.etItemWidth.setText(it.toString()) }
                item.height?.let { binding.etItemHeight.setText(it.toString()) }

                // Clearing the item after the first fill means a later delivery of the same
                // LiveData, such as after the activity is recreated, cannot overwrite the user's
                // edits. The null that follows is skipped by the check above.
                viewModel.getItem().setValue(null)
            }
        }
        viewModel.pickupDimensionLiveData.observe(this) {
            if (it != null) {
                showDimension(it)
            }
        }
        viewModel.getSaveEnabled().observe(this) { enabled ->
            binding.btnDone.isEnabled = enabled
        }
        viewModel.getErrorMessage().observe(this) { message ->
            snackBar.createBuilder(message).show()
        }
        // Loading locks the screen. Success shows a message, waits one second and then leaves; it
        // does not unlock, so touches stay blocked until the screen closes. Error unlocks and
        // shows the message.
        viewModel.getSaveState().observe(this) { state ->
            state?.run {
                if (this is UiState.Loading) {
                    setLoading(true)
                }
                if (this is UiState.Success) {
                    lifecycleScope.launch {
                        snackBar.createBuilder(getString(R.string.idtl_item_successfully_saved), SnackBarType.ACTION_SUCCESS).show()
                        delay(1000)
                        // By this point the save state is Success, not Loading, so onBackPressed
                        // goes ahead instead of returning early.
                        onBackPressed()
                    }
                }
                if (this is UiState.Error) {
                    val message = errorMessage(this)
                    setLoading(false)
                    snackBar.createBuilder(message).show()
                }
            }
        }
        viewModel.getUrgency().observe(this) { urgency ->
            // Urgent deliveries ("in") show the label in italics
            urgencyText = if (viewModel.getUrgency().value == "in") {
                SpannableStringBuilder()
                    .append(getString(R.string.status_update_alert))
                    .italic {
                        append(" " + getString(R.string.fast_delivery_label) + " ")
                    }.append(getString(R.string.update_status_alert_suffix))
            } else {
                SpannableStringBuilder()
                    .append(getString(R.string.status_update_alert))
                    .append(" " + getString(R.string.fast_delivery_label) + " ")
                    .append(getString(R.string.update_status_alert_suffix))
            }
            binding.tvUrgencyNote.text = urgencyText
        }
    }

    override fun onBackPressed() {
        // While the save is loading, back does nothing. The toolbar's up button passes through
        // here as well, via onSupportNavigateUp.
        if (isLoading(viewModel.getSaveState().value)) {
            return
        }
        ViewUtils.hideKeyboard(this)
        super.onBackPressed()
    }

    private fun setupToolbar() {
        val params = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // A behavior is created when the layout does not declare one, so the drag callback below
        // always has an AppBarLayout.Behavior to attach to.
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }
        (params.behavior as AppBarLayout.Behavior).setDragCallback(object :
            AppBarLayout.Behavior.DragCallback() {
            // Refusing drags stops the user from collapsing or expanding the app bar by dragging
            // it.
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // The title depends on whether the view model reports the item as an API item.
            title = if (viewModel.isApiItem()) {
                getString(R.string.update_api_item_toolbar_title)
            } else {
                getString(R.string.update_item_toolbar_title)
            }
        }
    }

    /**
     * For API items, the size warning and form validity are computed once at start-up, so the Done
     * button reflects the initial state before any field is edited.
     */
    private fun updateSizeState() {
        if (viewModel.isApiItem()) {
            updateSizeVisibility()
            viewModel.validateForm()
        }
    }

    private fun openCategoryPicker() {
        // The cached category list and the current selection are passed along with the product
        // type, districts and type. The picker hands the list back, and categoryLauncher stores
        // it.
        val categorySelector = Intent(this, SelectItemCategoryActivity::class.java).apply {
            putExtra("PRODUCT_TYPE", viewModel.getProductType())
            putExtra("SHIPPER_DISTRICT", viewModel.shipperDistrict)
            putExtra("RECEIVER_DISTRICT", viewModel.receiverDistrict)
            putExtra("TYPE", viewModel.type)
            putExtra("CATEGORY_LIST", viewModel.getCategoryList())
            putExtra("SELECTED_CATEGORY", viewModel.getSelectedCategory())
        }
        categoryLauncher.launch(categorySelector)
        overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    private fun setLoading(enable: Boolean) {
        if (enable) {
            binding.progressBar.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the button's space in the layout, so nothing shifts
            // while the progress bar shows.
            binding.btnDone.visibility = View.INVISIBLE
            // FLAG_NOT_TOUCHABLE makes the window ignore all touches until setLoading(false)
            // clears it.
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

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun updateSizeVisibility() {
        // The error replaces the notice as soon as any single side is strictly over its limit. For
        // example, with a 100 cm length limit, 120 shows the error and 100 shows the notice.
        if (viewModel.getItemLength() > viewModel.getMaxDimension().length || viewModel.getItemWidth() > viewModel.getMaxDimension().width || viewModel.getItemHeight() > viewModel.getMaxDimension().height) {
            binding.tvSizeError.visibility = View.VISIBLE
            binding.tvSizeNotice.visibility = View.INVISIBLE
        } else {
            binding.tvSizeError.visibility = View.INVISIBLE
            binding.tvSizeNotice.visibility = View.VISIBLE
        }
    }

    /**
     * Bolds every occurrence of each fixed substring in the size alert text. After each match the
     * search index moves past it, so a text that contains "50kg" twice gets two spans. When a
     * substring is absent, indexOf returns -1 and the loop ends.
     */
    private fun showSizeNotice() {
        val fullText = getString(R.string.update_item_size_alert)
        val split = listOf("50kg", "50cm")
        val spannable = SpannableStringBuilder(fullText)
        split.forEach {
            var itemFindIndex = 0
            while (itemFindIndex != -1 && itemFindIndex < fullText.length) {
                itemFindIndex = fullText.indexOf(it, itemFindIndex)
                if (itemFindIndex != -1) {
                    spannable.setSpan(
                        TextAppearanceSpan(
                            this,
                            R.style.TextAppearance_Bold
                        ),
                        itemFindIndex,
                        itemFindIndex + it.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    itemFindIndex += it.length
                }
            }

        }
        binding.tvSizeNotice.setText(spannable)
        binding.tvSizeNotice.visibility = View.VISIBLE
    }

    /**
     * Runs for each non-null pickup dimension. It fills the dimension label, rebuilds weightLabel
     * and sizeLabel, and refreshes the size notice.
     */
    private fun showDimension(dimension: OrderDimension) {
        binding.tvDimension.text = getString(
            R.string.update_item_dimension_label,
            dimension.length, dimension.width, dimension.height
        )

        // toInt truncates, so a 20.7 limit is shown as "20kg", while the weight watcher compares
        // against the full 20.7.
        showMaxWeight(dimension.weight.toInt())
        showLengthError(dimension.length)
        showSizeNotice()
    }

    private fun showMaxWeight(weight: Int) {
        weightLabel = SpannableStringBuilder()
            .append(getString(R.string.max_weight_prefix))
            .bold {
                append(" " + weight + "kg")
            }.append(getString(R.string.max_weight_suffix))
    }

    /**
     * Writes the label straight into tvSizeError; updateSizeVisibility decides whether that view
     * is visible.
     */
    private fun showLengthError(lengthCm: Int) {
        sizeLabel = SpannableStringBuilder()
            .append(getString(R.string.max_length_prefix))
            .bold {
                append(" $lengthCm" + "cm")
            }.append(getString(R.string.max_weight_suffix))
        binding.tvSizeError.text = sizeLabel
    }
}
