/*
 * Shows a searchable item list in one of two modes: managing items (add, edit, delete) or picking
 * one item to hand back to the caller. The view model holds the item list, the delete status, the
 * currently chosen item (dimensionResult), the sort order and the type filter, and the fragment
 * observes its LiveData to switch between shimmer, empty state and list. The product-type picker,
 * delete confirmation and sort/filter sheet report back through child fragment-result keys
 * registered in onViewCreated. The edit/delete option sheet reports back through the back-stack
 * entry's saved state handle, which is read on ON_RESUME. A picked item leaves through RESULT_KEY,
 * which callers subscribe to with setResultListener.
 */
package id.evdabex.aca.order.view.ui.myitem

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import createorder.ItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.ProductListBinding
import app.deeplink.OrderItemStore
import app.ui.widget.YesNoBottomSheet as ConfirmDialog
import app.ui.widget.ProductTypeDialogFragment as PickerDialog
import app.ui.feedback.ActionStatus
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.interactor_common.uimodel.ItemDimensionOption
import id.evdabex.aca.interactor_order.uimodel.Item
import id.evdabex.aca.navigation_param.CreateUpdateItemParam
import id.evdabex.aca.navigation_param.ItemListParam
import javax.inject.Inject
import id.evdabex.aca.R
import app.result.Resource
import app.result.ResultUtils.getErrorMessage
import dialog.SortFilterDialog as SortFilterBottomSheet
import app.util.ViewUtils
import util.throttleClick
import app.item.viewmodel.ItemListViewModel

@AndroidEntryPoint
class ItemListFragment : Hilt_ItemListFragment() {

    /**
     * Supplies the destination id of the option sheet that opens when a row's action is tapped.
     */
    @Inject
    lateinit var commonNavigation: OrderItemStore

    private val viewModel: ItemListViewModel by viewModels()
    /**
     * Set in onCreateView; requireBinding unwraps it and throws NullPointerException if it is read
     * before then.
     */
    private var binding: ProductListBinding? = null
    private var snackBar: CustomSnackBar? = null
    /**
     * Id of the item chosen for deletion. It is written when the option sheet returns a
     * non-"FIRST" choice and read when the confirmation dialog answers "yes"; it stays empty until
     * then.
     */
    private var selectedItemId: String = ""

    private val requireBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ProductListBinding.inflate(inflater, container, false)
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the search field and footer
        // stay on screen.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        snackBar = CustomSnackBar.createForFragment(this)
        return requireBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list with the current search text on every resume, so coming back from the
        // create/edit screen shows fresh data; a null text becomes "".
        viewModel.searchItems(requireBinding.searchInput.text?.toString()?.trim() ?: "")
    }

    override fun onDestroyView() {
        // Clears the touch block that setLoading may have set, so the activity stays touchable if
        // the view is destroyed while a load is running.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is attached to this destination's back stack entry rather than to the view.
        // That way it sees the value the option sheet writes into the entry's saved state once the
        // entry resumes after the sheet closes.
        val entry = findNavController().getBackStackEntry(R.id.itemListFragment)
        // Picks up the choice made in the option sheet opened for the selected item
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && entry.savedStateHandle.contains(
                    "id.evdabex.aca.common.utils.ui.OptionBsdFragment.REQUEST_KEY"
                )
            ) {
                val result =
                    entry.savedStateHandle.get<Bundle>("id.evdabex.aca.common.utils.ui.OptionBsdFragment.REQUEST_KEY")
                        ?.getString("SELECTED")
                // With no item held, the early return leaves the key in the handle, so it is
                // checked again at the next ON_RESUME.
                if (viewModel.dimensionResult.value == null) return@LifecycleEventObserver
                val item = viewModel.dimensionResult.value!!
                // "FIRST" is the first option (edit). Any other value, null included, leads to the
                // delete confirmation; for example "SECOND" stores item.id and opens the dialog.
                if (result == "FIRST") {
                    val productType = item.productType
                    // A missing product type is treated as "NORMAL", which takes the non-ICE
                    // branch of navigateToCreateItem.
                    navigateToCreateItem(productType ?: "NORMAL", item)
                } else {
                    selectedItemId = item.id
                    showDeleteConfirmation()
                }
                // Removing the key stops the same choice from being handled again at a later
                // resume.
                entry.savedStateHandle.remove<Bundle>("id.evdabex.aca.common.utils.ui.OptionBsdFragment.REQUEST_KEY")
            }
        }
        entry.lifecycle.addObserver(observer)
        // The back stack entry outlives this view, so the entry observer is removed when the view
        // is destroyed to stop it acting on a dead view.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                entry.lifecycle.removeObserver(observer)
            }
        })

        setupToolbar()
        registerFragmentResults()
        initViews()
        observeViewModel()
        setupListeners()
    }

    private fun setupToolbar() {
        // The cast requires appBar to be a direct child of a CoordinatorLayout; a default Behavior
        // is installed if none exists, so the drag callback can be set.
        val layoutParams = requireBinding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        if (layoutParams.behavior == null) {
            layoutParams.behavior = AppBarLayout.Behavior()
        }
        (layoutParams.behavior as AppBarLayout.Behavior).setDragCallback(object :
            AppBarLayout.Behavior.DragCallback() {
            // Returning false prevents the app bar from being dragged by touching it directly.
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })

        (requireActivity() as AppCompatActivity).setSupportActionBar(requireBinding.toolbar)
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        actionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }


    private fun registerFragmentResults() {
        // The product-type picker answers here; the chosen type opens the create screen with no
        // item. A missing type defaults to "", which navigates as non-ICE.
        childFragmentManager.setFragmentResultListener(KEY_RESULT, this) { _, bundle ->
            val selectedType = bundle.getString(RESULT_KEY_TYPE, "")!!
            navigateToCreateItem(selectedType)
        }
        childFragmentManager.setFragmentResultListener(KEY_ACTION_RESULT, this) { _, bundle ->
            if (bundle.getString("actionResult", "no") == "yes") {
                viewModel.deleteItem(selectedItemId)
            }
        }
        // Reapplies the search with the current text plus the chosen sort (default "asc") and item
        // type, which may be null.
        childFragmentManager.setFragmentResultListener(KEY_SORT_FILTER, this) { _, bundle ->
            val sort = bundle.getString("sort", "asc")
            val type = bundle.getString("itemType")
            viewModel.updateSearch(
                requireBinding.searchInput.text?.toString()?.trim() ?: "", sort, type
            )
        }
    }

    private fun initViews() {
        snackBar = CustomSnackBar.createForFragment(this)
        setupRecyclerView()

        // ManageItem shows bottomLayout and hides footerLayout; SelectItem does the reverse.
        when (viewModel.itemListParam) {
            is ItemListParam.ManageItem -> {
                requireBinding.bottomLayout.visibility = View.VISIBLE
                requireBinding.footerLayout.visibility = View.GONE
            }

            is ItemListParam.SelectItem -> {
                requireBinding.bottomLayout.visibility = View.GONE
                requireBinding.footerLayout.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Both branches open the same destination and differ only in the flag given to FromItemList,
     * which is true only for "ICE". item is null on the picker and bottom-button paths and is the
     * tapped item on the edit path.
     */
    private fun navigateToCreateItem(productType: String, item: Item? = null) {
        ViewUtils.hideKeyboard(requireActivity())
        if (productType == "ICE") {
            findNavController().navigate(
                R.id.createUpdateItemFragment, bundleOf(
                    "param" to CreateUpdateItemParam.FromItemList(item, true)
                )
            )
        } else {
            findNavController().navigate(
                R.id.createUpdateItemFragment, bundleOf(
                    "param" to CreateUpdateItemParam.FromItemList(item, false)
                )
            )
        }
    }

    private fun observeViewModel() {
        // The confirm button is enabled only while an item is held.
        viewModel.dimensionResult.observe(viewLifecycleOwner) { item ->
            requireBinding.button.isEnabled = item != null
        }

        viewModel.itemsResult.observe(viewLifecycleOwner) { result ->
            result?.let {
                // Every emission empties the adapter and drops the held item, so a selection never
                // survives a reload and the observer above disables the button.
                itemAdapter.clearItems()
                viewModel.dimensionResult.value = null
                when (val r = it) {
                    is Resource.Loading -> {
                        val data = r.data
                        setLoading(true)
                    }

                    is Resource.Success -> {
                        // setLoading(false) runs first because it always shows the list; the empty
                        // check below then has the final say over which views are visible.
                        setLoading(false)
                        val data = r.data
                        if (data.isEmpty()) {
                            requireBinding.subtitleText.visibility = View.VISIBLE
                            requireBinding.animationView.visibility = View.VISIBLE
                            requireBinding.recyclerView.visibility = View.GONE
                        } else {
                            requireBinding.subtitleText.visibility = View.GONE
                            requireBinding.animationView.visibility = View.GONE
                            requireBinding.recyclerView.visibility = View.VISIBLE
                        }
                        itemAdapter.setItems(data)
                    }

                    is Resource.Error -> {
                        val message = getErrorMessage(r)
                        val data = r.data
                        setLoading(false)
                        snackBar?.createBuilder(message)?.show()
                    }
                }
            }
        }

        // Deletion only toggles loading and shows a snackbar here; the neutral status is used for
        // the success message.
        viewModel.deleteResult.observe(viewLifecycleOwner) { result ->
            result?.let {
                when (val r = it) {
                    is Resource.Loading -> {
                        val data = r.data
                        setLoading(true)
                    }

                    is Resource.Success -> {
                        val data = r.data
                        setLoading(false)
                        snackBar?.createBuilder(
                            getString(R.string.message_item_deleted), ActionStatus.ACTION_NEUTRAL
                        )?.show()
                    }

                    is Resource.Error -> {
                        val message = getErrorMessage(r)
                        val data = r.data
                        setLoading(false)
                        snackBar?.createBuilder(message)?.show()
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // isForOrder is true only in SelectItem and isHideButton is its inverse; both are passed
        // to the adapter.
        val isForOrder = when (viewModel.itemListParam) {
            is ItemListParam.ManageItem -> false
            is ItemListParam.SelectItem -> true
        }
        val isHideButton = when (viewModel.itemListParam) {
            is ItemListParam.ManageItem -> true
            is ItemListParam.SelectItem -> false
        }
        requireBinding.recyclerView.apply {
            adapter = ItemAdapter(object : ItemAdapter.Listener {
                override fun onItemClick(item: Item) {
                    // Storing the tapped row as the held item enables the confirm button through
                    // the dimensionResult observer.
                    viewModel.dimensionResult.value = item
                }

                // Returns the first package size whose height, length and width values all equal
                // the item's, or null when no dimensions are loaded or nothing matches. For
                // example, an item with height 10, length 20 and width 30 matches only an option
                // with those same three values.
                override fun findMatchingOption(item: Item): ItemDimensionOption? {
                    if (viewModel.itemDimension == null) return null
                    return viewModel.itemDimension!!.packageSize.find {
                        item.height == it.height.value && item.length == it.length.value && item.width == it.width.value
                    }
                }


                override fun onItemAction(item: Item) {
                    // The item is stored before navigating, so the entry observer in onViewCreated
                    // can read it when the sheet's choice comes back. The first option is edit,
                    // which the sheet reports as "FIRST".
                    viewModel.dimensionResult.value = item
                    this@apply.findNavController()
                        .navigate(
                            commonNavigation.itemOptionSheet().destinationId(),
                            bundleOf(
                                "title" to getString(R.string.title_item_option),
                                "first_option" to getString(R.string.label_edit_item),
                                "second_option" to getString(R.string.label_delete_item)
                            )
                        )
                }
            }, isForOrder, isHideButton)
        }
    }

    private fun setupListeners() {
        // Up-arrow clicks go through the activity's back dispatcher, the same path the system back
        // gesture takes.
        requireBinding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        requireBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                actionDelay?.runDelayed("searchItem", 500) {
                    viewModel.updateSearchQuery(
                        editable?.toString()?.trim() ?: ""
                    )
                }
            }
        })

        requireBinding.button.throttleClick {
            fragmentHelper().reset()
            // The result is set before popping back (the pop detaches this screen); it is sent only when an item is selected.
            if (viewModel.dimensionResult.value != null) {
                setFragmentResult(
                    RESULT_KEY,
                    bundleOf(RESULT_KEY_ITEM to viewModel.dimensionResult.value)
                )
            }
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        requireBinding.bottomLayout.throttleClick {
            ViewUtils.hideKeyboard(requireActivity())
            // In SelectItem mode, new items are created with the current type filter, which must
            // be non-null here.
            when (viewModel.itemListParam) {
                is ItemListParam.ManageItem -> {
                    showProductTypePicker()
                }

                is ItemListParam.SelectItem -> {
                    navigateToCreateItem(viewModel.productTypeFilter!!)
                }
            }
        }
        requireBinding.headerLayout.throttleClick {
            ViewUtils.hideKeyboard(requireActivity())
            showSortFilterSheet()
        }
    }

    /**
     * While loading, the empty state and list are hidden, the shimmer runs and the window ignores
     * touches; finishing reverses this apart from the empty-state views, which callers set
     * themselves.
     */
    private fun setLoading(loading: Boolean) {
        if (loading) {
            requireBinding.subtitleText.visibility = View.GONE
            requireBinding.animationView.visibility = View.GONE
            requireBinding.shimmerLayout.startShimmer()
            requireBinding.shimmerLayout.visibility = View.VISIBLE
            // Blocks touches on the window while loading
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            requireBinding.recyclerView.visibility = View.GONE
        } else {
            requireBinding.recyclerView.visibility = View.VISIBLE
            requireBinding.shimmerLayout.stopShimmer()
            requireBinding.shimmerLayout.visibility = View.GONE
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    private fun showProductTypePicker() {
        // The chosen type comes back under KEY_RESULT to the listener in registerFragmentResults.
        val pickerDialog = PickerDialog.newInstance(KEY_RESULT)
        pickerDialog.show(childFragmentManager, "Add New Item")
    }

    private fun showDeleteConfirmation() {
        val title = getString(R.string.title_delete_item)
        val message = getString(R.string.message_delete_item)
        val positive = getString(R.string.button_delete_item_positive)
        val negative = getString(R.string.button_delete_item_negative)
        // The answer comes back under KEY_ACTION_RESULT as "yes" or another value.
        val confirmDialog =
            ConfirmDialog.newInstance(KEY_ACTION_RESULT, title, message, positive, negative)
        confirmDialog.show(childFragmentManager, "Delete Item")
    }

    private fun showSortFilterSheet() {
        // The sheet opens with the current sort, type filter and filters preselected, and returns
        // its choice under KEY_SORT_FILTER. productTypeFilter must be non-null.
        val sortFilterSheet =
            SortFilterBottomSheet.newInstance(
                KEY_SORT_FILTER,
                viewModel.sortOrder,
                viewModel.productTypeFilter!!,
                viewModel.filters
            )
        sortFilterSheet.show(childFragmentManager, "Sort Filter Item")
    }

    /**
     * Casts the adapter that setupRecyclerView installs, so it must not be read before initViews
     * has run.
     */
    private val itemAdapter: ItemAdapter
        get() = requireBinding.recyclerView.adapter as ItemAdapter

    companion object {
        /**
         * The caller registers on its own parentFragmentManager, while this fragment's
         * setFragmentResult posts to this fragment's parentFragmentManager, so both must share one
         * manager. onResult runs only when the bundle holds a non-null Item.
         */
        fun setResultListener(fragment: Fragment, onResult: (Item) -> Unit) {
            fragment.parentFragmentManager.setFragmentResultListener(
                RESULT_KEY, fragment
            ) { _, bundle ->
                bundle.getParcelable<Item>(RESULT_KEY_ITEM)?.let { onResult(it) }
            }
        }

        /**
         * KEY_RESULT, KEY_ACTION_RESULT and KEY_SORT_FILTER are request keys for the child
         * dialogs. RESULT_KEY and RESULT_KEY_ITEM carry the item handed back to the caller, and
         * RESULT_KEY_TYPE is the field read from the picker's bundle.
         */
        private const val KEY_RESULT = "REQUEST_PICK_PRODUCT_TYPE"
        private const val KEY_ACTION_RESULT = "REQUEST_DELETE_ITEM"
        private const val KEY_SORT_FILTER = "REQUEST_SORT_ITEM"
        private const val RESULT_KEY = "id.evdabex.aca.order.view.ui.myitem.ItemListFragment.RESULT_KEY"
        private const val RESULT_KEY_ITEM = "id.evdabex.aca.order.view.ui.myitem.ItemListFragment.ITEM"
        private const val RESULT_KEY_TYPE = "productType"
    }
}
