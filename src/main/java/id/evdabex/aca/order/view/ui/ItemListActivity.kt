/*
 * Shows a searchable item list where the user can add, edit and delete items, or pick one and
 * return it to the caller. List and delete outcomes arrive as Resource values on the view model's
 * itemsState and deleteState LiveData and are rendered by handleListResult and handleDeleteResult.
 * Dialogs report back through fragment result listeners registered under the companion request
 * keys. The delete dialog's answer is tied to the earlier tap only through selectedItemId. The
 * adapter must exist before the observers run, because itemAdapter casts the RecyclerView's
 * adapter; onCreate keeps that order by calling setupSnackBar, which creates the adapter, before
 * observeViewModel.
 */
package id.evdabex.aca.order.view.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.interactor_order.uimodel.Item
import id.evdabex.aca.order.view.adapter.createorder.ItemAdapter
import id.evdabex.aca.order.viewmodel.ItemListViewModel
import app.util.ViewUtils
import app.util.setDebouncedClickListener
import app.databinding3.ProductListBinding
import app.ui.feedback.ActionStatus as SnackBarType
import id.evdabex.aca.R
import app.ui.widget.ActionDialogFactory as ConfirmDialog
import app.ui.widget.ProductTypeDialogFragment as ProductTypePickerDialog
import app.result.Resource as UiState
import app.result.ResultUtils as UiStateUtils
import dialog.SortFilterDialog

class ItemListActivity : Hilt_ItemListActivity() {

    private val viewModel: ItemListViewModel by viewModels()

    private val binding by lazy {
        ProductListBinding.inflate(layoutInflater, null, false)
    }

    private var snackBar: CustomSnackBar? = null

    /**
     * Holds the id of the row whose delete button was tapped, read only when the delete
     * confirmation answers "yes"; it stays empty until the first delete tap.
     */
    private var selectedItemId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar()
        registerFragmentResults()
        setupSnackBar()
        observeViewModel()
        bindViewEvent()
    }

    /**
     * Runs on every return to this screen, including after UpdateItemActivity or
     * UpdateFrozenItemActivity closes, and reloads using the current trimmed search text so the
     * active query is kept.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshItemList(
            binding.searchInput.text
                ?.toString()
                ?.trim()
                .orEmpty()
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * While a list load or a delete is running, back is swallowed; this matches the touch block
     * that setLoading applies.
     */
    override fun onBackPressed() {
        if (isBusy()) return
        ViewUtils.hideKeyboard(this)
        super.onBackPressed()
    }

    /**
     * Installs an AppBarLayout.Behavior when the layout params have none, so the cast on the
     * drag-callback line cannot fail.
     */
    private fun setupToolbar() {
        (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).apply {
            if (behavior == null) {
                behavior = AppBarLayout.Behavior()
            }
            // The app bar cannot be dragged by the user
            (behavior as AppBarLayout.Behavior).setDragCallback(object: AppBarLayout.Behavior.DragCallback(){
                override fun canDrag(appBarLayout: AppBarLayout) = false
            })
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.item_list_title)
        }
    }

    /**
     * Also creates the list adapter, which is why this call must stay ahead of observeViewModel in
     * onCreate.
     */
    private fun setupSnackBar() {
        snackBar = CustomSnackBar.createForActivity(this)
        setupAdapter()
    }

    /**
     * Listeners are tied to this activity's lifecycle, and each key must match the requestKey
     * given to the matching dialog.
     */
    private fun registerFragmentResults() {
        supportFragmentManager.setFragmentResultListener(
            REQUEST_PICK_PRODUCT_TYPE, this
        ) { _, bundle ->
            val productType = bundle.getString("productType", "")
            openUpdateItem(false, productType)
        }
        supportFragmentManager.setFragmentResultListener(
            REQUEST_DELETE_ITEM, this
        ) { _, bundle ->
            if (bundle.getString("actionResult", "no") == "yes") {
                viewModel.deleteItem(selectedItemId)
            }
        }
        supportFragmentManager.setFragmentResultListener(
            REQUEST_SORT_ITEM, this
        ) { _, bundle ->
            val sort = bundle.getString("sort", "asc")
            // Unlike sort, which falls back to "asc", itemType has no default and can be passed on
            // as null.
            val itemTypeText = bundle.getString("itemType")
            viewModel.getItemList(
                searchText = binding.searchInput.text?.toString()?.trim().orEmpty(),
                sortOrder = sort,
                productType = itemTypeText
            )
        }
    }

    private fun observeViewModel() {
        viewModel.itemsState.observe(this) { handleListResult(it) }
        viewModel.deleteState.observe(this) { handleDeleteResult(it) }
    }

    private fun bindViewEvent() {
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The search runs 500 ms after the text changes, under the task key "searchItem",
                // and uses the text as it stands then.
                actionDelay.runDelayed("searchItem", 500) {
                    val searchKey = s?.toString()?.trim().orEmpty()
                    viewModel.search(searchKey)
                }
            }
        })
        binding.bottomLayout.setDebouncedClickListener {
            ViewUtils.hideKeyboard(this)
            // When the caller supplied a product type, as launchItemList does, the type picker is
            // skipped and the add screen opens directly.
            val productType = intent.getStringExtra("productType")
            if (productType.isNullOrEmpty()) {
                showProductTypePicker()
            } else {
                openUpdateItem(false, productType)
            }
        }
        binding.headerLayout.setDebouncedClickListener {
            ViewUtils.hideKeyboard(this)
            showSortFilterDialog()
        }
    }

    /**
     * Only the exact type "ICE" goes to the frozen-item screen; every other value, including ""
     * and "NORMAL", goes to UpdateItemActivity. Both screens receive the same extras copied from
     * this activity's intent, and item stays null when adding.
     */
    private fun openUpdateItem(isEdit: Boolean, type: String, item: Item? = null) {
        ViewUtils.hideKeyboard(this)
        if (type == "ICE"){
            Intent(this, UpdateFrozenItemActivity::class.java).apply {
                putExtra("shipperDistrict", intent.getStringExtra("shipperDistrict"))
                putExtra("receiverDistrict", intent.getStringExtra("receiverDistrict"))
                putExtra("type", intent.getStringExtra("type"))
                putExtra("isEdit", isEdit)
                putExtra("item", item)
            }.also {
                startActivity(it)
            }
        } else {
            Intent(this, UpdateItemActivity::class.java).apply {
                putExtra("shipperDistrict", intent.getStringExtra("shipperDistrict"))
                putExtra("receiverDistrict", intent.getStringExtra("receiverDistrict"))
                putExtra("type", intent.getStringExtra("type"))
                putExtra("isEdit", isEdit)
                putExtra("item", item)
            }.also {
                startActivity(it)
            }
        }
    }

    private fun setupAdapter() {
        // The boolean argument is true only when the launching intent carries "type", which
        // launchItemList always sets; this marks the list as being opened to pick an item.
        binding.recyclerView.adapter = ItemAdapter(object : ItemAdapter.Listener {
            override fun onEdit(item: Item) {
                // Items with no product type are treated as "NORMAL" and edited in
                // UpdateItemActivity.
                openUpdateItem(true, item.productType ?: "NORMAL", item)
            }

            override fun onPick(item: Item) {
                // The selected item is returned by reusing the launching intent as the result
                // data, under the "item" key that ItemListLifecycleObserver reads.
                intent.putExtra("item", item)
                setResult(RESULT_OK, intent)
                finish()
            }

            override fun onDelete(item: Item) {
                selectedItemId = item.id
                showDeleteDialog()
            }
        }, intent.getStringExtra("type") != null)
    }

    /**
     * The confirmation_options array is read as index 0 for the yes label and index 1 for the no
     * label.
     */
    private fun showDeleteDialog() {
        ConfirmDialog.newInstance(
            REQUEST_DELETE_ITEM,
            confirmationInfo = getString(R.string.confirmation_delete_package),
            yesBtn = applicationContext.resources.getStringArray(R.array.confirmation_options)[0],
            noBtn = applicationContext.resources.getStringArray(R.array.confirmation_options)[1]
        ).show(supportFragmentManager, "Delete Item")
    }

    private fun showProductTypePicker() {
        ProductTypePickerDialog.newInstance(
            requestKey = REQUEST_PICK_PRODUCT_TYPE
        ).show(supportFragmentManager, "Add New Item")
    }

    /**
     * Passes the view model's current sort, type and filters so the dialog opens showing the
     * active choices.
     */
    private fun showSortFilterDialog() {
        val sort = viewModel.sortOrder
        val itemType = viewModel.productType!!
        val filter = viewModel.itemFilters
        SortFilterDialog.newInstance(
            requestKey = REQUEST_SORT_ITEM,
            sort = sort,
            itemType = itemType,
            filter = filter
        ).show(supportFragmentManager, "Sort Filter Item")
    }

    /**
     * Only Loading, Success and Error are handled, and null or any other state is ignored. For
     * example, an empty Success shows the animation and subtitle, hides the list, and still
     * submits the empty list so old rows are cleared.
     */
    private fun handleListResult(result: UiState<List<Item>>?) {
        if (result is UiState.Loading) setLoading(true)
        if (result is UiState.Success) {
            val items = result.data
            setLoading(false)
            if (items.isEmpty()) {
                binding.animationView.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.animationView.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }
            itemAdapter.submit(items)
        }
        if (result is UiState.Error) {
            val error = UiStateUtils.getErrorMessage(result)
            setLoading(false)
            snackBar?.createBuilder(error)?.show()
        }
    }

    private fun handleDeleteResult(result: UiState<*>?) {
        if (result is UiState.Loading) setLoading(true)
        if (result is UiState.Success) {
            setLoading(false)
            snackBar?.createBuilder(getString(R.string.item_deleted_title_bottomsheet), SnackBarType.ACTION_NEUTRAL)?.show()
        }
        if (result is UiState.Error) {
            val error = UiStateUtils.getErrorMessage(result)
            setLoading(false)
            snackBar?.createBuilder(error)?.show()
        }
    }

    /**
     * Shows the shimmer in place of the empty-state views. FLAG_NOT_TOUCHABLE stays on the window
     * until a later call with false clears it.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.animationView.visibility = View.GONE
            binding.subtitleText.visibility = View.GONE
            binding.shimmerLayout.startShimmer()
            binding.shimmerLayout.visibility = View.VISIBLE
            // Block touch input while loading
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * Busy means either LiveData currently holds a loading value.
     */
    private fun isBusy(): Boolean {
        return UiStateUtils.isLoading(viewModel.itemsState.value) || UiStateUtils.isLoading(viewModel.deleteState.value)
    }

    /**
     * The unchecked cast relies on setupAdapter having already set an ItemAdapter.
     */
    private val itemAdapter: ItemAdapter
        get() = binding.recyclerView.adapter as ItemAdapter

    companion object {
        private const val REQUEST_PICK_PRODUCT_TYPE = "REQUEST_PICK_PRODUCT_TYPE"
        private const val REQUEST_DELETE_ITEM = "REQUEST_DELETE_ITEM"
        private const val REQUEST_SORT_ITEM = "REQUEST_SORT_ITEM"
    }
}
