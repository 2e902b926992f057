/*
 * Edits one item through a form bound to CreateUpdateItemViewModel. Every field edit goes to a
 * view model setter and is followed by updateDimensionCheck, so the size and weight checks and the
 * submit button follow the current input. LiveData observers fill the form from a saved item, show
 * the configured limits and errors, and react to the save. On a successful save the item is posted
 * as a fragment result and the screen pops itself. The category comes from a separate picker
 * activity that returns a code and a label.
 */
package id.evdabex.aca.order.view.ui.myitem

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.text.bold
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.item.viewmodel.CreateUpdateItemViewModel
import app.result.Resource
import app.result.ResultUtils.getErrorMessage
import app.ui.feedback.ActionStatus
import app.util.AppConstants
import app.util.ViewUtils
import app.util.setDebouncedClickListener
import android.text.SpannableStringBuilder
import databinding.ActivityUpdateItemBinding
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.interactor_order.uimodel.CreateUpdateItemResult
import id.evdabex.aca.interactor_order.uimodel.ItemCategory
import id.evdabex.aca.navigation_param.CreateUpdateItemParam
import id.evdabex.aca.order.view.ui.SelectItemCategoryActivity

/**
 * Adds or edits one item, opened by navigation with a CreateUpdateItemParam under "param". It uses
 * the form of the update item screen; the saved result goes back to the caller under RESULT_KEY.
 */
class CreateUpdateItemFragment : Hilt_CreateUpdateItemFragment() {

    private val viewModel: CreateUpdateItemViewModel by viewModels()
    /**
     * Null outside the view's life, from onDestroyView until the next onCreateView.
     */
    private var binding: ActivityUpdateItemBinding? = null
    private var snackBar: CustomSnackBar? = null

    /**
     * The !! throws if this is read while the view is gone, so use it only between onCreateView
     * and onDestroyView.
     */
    private val requireBinding get() = binding!!

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. A cancelled picker, or one with no data, leaves the current
     * category as it is; a missing label shows as empty text.
     */
    private val categoryLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                viewModel.setCategoryCode(it.getStringExtra("CATEGORY_CODE"))
                requireBinding.etSelectItemCategory.setText(it.getStringExtra("CATEGORY") ?: "")
                viewModel.updateDimensionCheck()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityUpdateItemBinding.inflate(inflater, container, false)
        snackBar = CustomSnackBar.createForFragment(this)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        bindViewEvent()
        bindViewModel()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun setupToolbar() {
        // This cast throws if the host is not an AppCompatActivity.
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(requireBinding.toolbar)
        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            val param = viewModel.getParam()
            // Uses the editing title only for FromItemList with a non-null item; FromItemList with
            // a null item, or any other param type, gets the add title.
            val editing = param is CreateUpdateItemParam.FromItemList && param.item != null
            title = getString(if (editing) R.string.update_api_item_toolbar_title else R.string.update_item_toolbar_title)
        }
        requireBinding.toolbar.setNavigationOnClickListener {
            // Goes through the back dispatcher, so any registered back callbacks run as they would
            // for a system back.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun bindViewEvent() {
        val b = requireBinding
        b.etItemName.addAfterTextChangedListener {
            // A name of only spaces is trimmed to "" before it reaches the view model.
            viewModel.setName(it?.toString()?.trim() ?: "")
            viewModel.updateDimensionCheck()
        }
        b.cbFragile.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setFragile(isChecked)
            viewModel.updateDimensionCheck()
        }
        b.layoutFragile.setOnClickListener { b.cbFragile.performClick() }
        b.etSelectItemCategory.setDebouncedClickListener { openCategoryPicker() }
        b.etItemWeight.addAfterTextChangedListener {
            // Empty or non-numeric text, such as "abc", sets the weight to 0.0.
            viewModel.setUserWeight(it?.toString()?.toDoubleOrNull() ?: 0.0)
            viewModel.updateDimensionCheck()
        }
        b.etItemValue.addAfterTextChangedListener {
            // Characters matched by AppConstants' non-digit regex are removed before parsing;
            // whatever still fails to parse, including empty text, counts as 0.0.
            viewModel.setValue(it?.let { s -> AppConstants.getNonDigitRegex().replace(s, "") }?.toDoubleOrNull() ?: 0.0)
            viewModel.updateDimensionCheck()
        }
        b.etItemLength.addAfterTextChangedListener {
            // Whole numbers only: "12.5" fails toIntOrNull and becomes 0.
            viewModel.setLength(it?.toString()?.toIntOrNull() ?: 0)
            viewModel.updateDimensionCheck()
        }
        b.etItemWidth.addAfterTextChangedListener {
            viewModel.setWidth(it?.toString()?.toIntOrNull() ?: 0)
            viewModel.updateDimensionCheck()
        }
        b.etItemHeight.addAfterTextChangedListener {
            viewModel.setHeight(it?.toString()?.toIntOrNull() ?: 0)
            viewModel.updateDimensionCheck()
        }
        b.btnDone.setDebouncedClickListener {
            ViewUtils.hideKeyboard(requireActivity())
            // Name and fragile are read again from the views here. Notes are read only here, since
            // they have no watcher. The last argument is always false.
            viewModel.submitItem(
                b.etItemName.text?.toString()?.trim() ?: "",
                b.cbFragile.isChecked,
                b.etItemNotes.text?.toString() ?: "",
                false,
            )
        }
    }

    private fun bindViewModel() {
        // The item being edited fills the form once; each setText runs its watcher above.
        viewModel.getSelectedItemData().observe(viewLifecycleOwner) { item ->
            if (item != null) {
                val b = requireBinding
                // An item with a blank id, such as "", is treated as not yet saved.
                viewModel.setHasSavedId(item.id.isNotBlank())
                viewModel.setCategoryCode(item.categoryCode)
                b.etSelectItemCategory.setText(item.category ?: "")
                b.etItemName.setText(item.name)
                // Setting isChecked fires the checked listener, which also calls setFragile.
                b.cbFragile.isChecked = item.isFragile ?: false
                // Null fields leave their text field unchanged, so it keeps whatever it already
                // holds.
                item.userWeight?.let { b.etItemWeight.setText(it.toString()) }
                item.value?.let { b.etItemValue.setText(it.toString()) }
                b.etItemNotes.setText(item.notes ?: "")
                item.length?.let { b.etItemLength.setText(it.toString()) }
                item.width?.let { b.etItemWidth.setText(it.toString()) }
                item.height?.let { b.etItemHeight.setText(it.toString()) }
                viewModel.updateDimensionCheck()
            }
        }
        viewModel.getDimensionState().observe(viewLifecycleOwner) { state ->
            if (state is Resource.Success) {
                // With no config the labels stay as they are, but the check below still runs.
                viewModel.getConfigDimension()?.let { config ->
                    requireBinding.tvDimension.text = getString(
                        R.string.update_item_dimension_label, config.maxLength, config.maxWidth, config.maxHeight
                    )
                    requireBinding.tvSizeNotice.text = SpannableStringBuilder()
                        .append(getString(R.string.max_weight_prefix))
                        .bold { append(" " + config.maxWeight.toInt() + "kg") }
                        .append(getString(R.string.max_weight_suffix))
                    requireBinding.tvSizeError.text = SpannableStringBuilder()
                        .append(getString(R.string.max_length_prefix))
                        .bold { append(" " + config.maxLength + "cm") }
                        .append(getString(R.string.max_weight_suffix))
                }
                // Runs the check again now that the limits may have arrived.
                viewModel.updateDimensionCheck()
            }
        }
        // The view model fills weightExceeded from the size check and volumeExceeded from the
        // weight check.
        viewModel.getWeightExceeded().observe(viewLifecycleOwner) { sizeError ->
            requireBinding.tvSizeError.visibility = if (sizeError) View.VISIBLE else View.INVISIBLE
        }
        viewModel.getVolumeExceeded().observe(viewLifecycleOwner) { weightError ->
            requireBinding.etItemWeight.setError(if (weightError) requireBinding.tvSizeNotice.text else null)
        }
        viewModel.getSubmitEnabled().observe(viewLifecycleOwner) { enabled ->
            requireBinding.btnDone.isEnabled = enabled
        }
        viewModel.getPackageSizeState().observe(viewLifecycleOwner) { state ->
            if (state is Resource.Error) snackBar?.createBuilder(getErrorMessage(state))?.show()
        }
        viewModel.getCreateResult().observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Loading -> setLoading(true)
                is Resource.Success -> {
                    setLoading(false)
                    snackBar?.createBuilder(getString(R.string.idtl_item_successfully_saved), ActionStatus.ACTION_SUCCESS)?.show()
                    // Resetting to null stops a recreated view from replaying this success; the
                    // observer then receives null, which the null branch ignores.
                    viewModel.getCreateResult().value = null
                    // Posted before the pop, so the caller's listener gets the item when it is
                    // next started.
                    setFragmentResult(RESULT_KEY, bundleOf(RESULT_ITEM to state.data))
                    findNavController().popBackStack()
                }
                is Resource.Error -> {
                    setLoading(false)
                    snackBar?.createBuilder(getErrorMessage(state))?.show()
                }
                null -> {}
            }
        }
    }

    private fun openCategoryPicker() {
        val picker = Intent(requireContext(), SelectItemCategoryActivity::class.java).apply {
            putExtra("PRODUCT_TYPE", viewModel.getProductType())
            // The view model's categories are copied into an ArrayList before they are put in the
            // extra.
            putExtra("CATEGORY_LIST", ArrayList<ItemCategory>(viewModel.getItemCategories()))
            putExtra("SELECTED_CATEGORY", viewModel.getCategoryCode())
        }
        categoryLauncher.launch(picker)
    }

    private fun setLoading(enable: Boolean) {
        // Returns without doing anything once the view is gone.
        val b = binding ?: return
        b.progressBar.visibility = if (enable) View.VISIBLE else View.INVISIBLE
        b.btnDone.visibility = if (enable) View.INVISIBLE else View.VISIBLE
        if (enable) {
            // FLAG_NOT_TOUCHABLE blocks touches on the whole window while the save runs; it is
            // cleared when a success or error arrives.
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    companion object {
        /**
         * The key includes the class name so it does not clash with other results on the same
         * fragment manager.
         */
        private const val RESULT_KEY = "id.evdabex.aca.order.view.ui.myitem.CreateUpdateItemFragment.RESULT_KEY"
        private const val RESULT_ITEM = "result"

        /** Hands the saved item to fragment when this screen, opened from it, closes with one. */
        fun registerResultListener(fragment: Fragment, onResult: (CreateUpdateItemResult) -> Unit) {
            // Registered on parentFragmentManager with fragment as the lifecycle owner, so the
            // result arrives only if this screen posts to that same manager. A bundle without the
            // parcel is ignored.
            fragment.parentFragmentManager.setFragmentResultListener(RESULT_KEY, fragment) { _, bundle ->
                bundle.getParcelable<CreateUpdateItemResult>(RESULT_ITEM)?.let { onResult(it) }
            }
        }
    }
}
