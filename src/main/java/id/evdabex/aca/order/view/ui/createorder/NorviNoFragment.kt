/*
 * Shows a paged list of norvino entries, lets the user narrow it with a district autocomplete or a
 * sort and filter dialog, and sends the tapped entry back as a fragment result before popping the
 * screen. The filter state lives in selectedCodes, sortOrder and sortField. Every reload passes
 * all three to the view model, whether it is a first load, a refresh, a reset or the next page.
 * LiveData from the view model drives the adapter's content and loading state, error feedback and
 * the terms sheet. Callers receive the chosen SenderRecipientDetail through setResultListener, and
 * onViewCreated wires content, then listeners, then observers.
 */
package id.evdabex.aca.order.view.ui.createorder

import app.norvino.ui.NorvinoAdapter
import com.moengage.inapp.MoEInAppHelper
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.AppBarListBinding
import app.ui.widget.FilterDialogFragment
import id.evdabex.aca.R
import id.evdabex.aca.customer.view.ui.WebViewRevampActivity
import id.evdabex.aca.interactor_common.uimodel.Norvino
import id.evdabex.aca.interactor_customer.uimodel.District
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail
import id.evdabex.aca.interactor_order.uimodel.NorviNoInfo
import javax.inject.Inject
import l7.PaginationScrollListener
import adapter.DistrictAdapter
import app.util.ViewUtils
import app.util.ViewUtils.showFragmentErrorFeedback
import app.ui.widget.TncBottomSheet
import app.order.viewmodel.NorvinoViewModel

@Suppress("UNUSED_PARAMETER")
@AndroidEntryPoint
class NorviNoFragment : BaseNorviNoFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: AppBarListBinding? = null
    /**
     * Casts whatever adapter the RecyclerView holds, so it works only after setupRecyclerView has
     * assigned a NorvinoAdapter.
     */
    private val norvinoAdapter: NorvinoAdapter
        get() = requireBinding().itemList.adapter as NorvinoAdapter

    private val viewModel: NorvinoViewModel by viewModels()
    @Inject
    lateinit var searchAdapter: DistrictAdapter
    /**
     * Takes one of "districtName", "cityName" or "provinceName". The search adapter and the
     * formatting of a picked district both read it.
     */
    private var searchScope: String = "cityName"
    private var selectedCodes: ArrayList<String> = ArrayList()
    private var sortOrder: String = ""
    /**
     * Goes with sortOrder. It is "location" while no sort order is set and "name" once a district
     * is picked or the dialog returns a sort. Picking a district gives ([code], "asc", "name"),
     * and clearing the search text goes back to ([], "", "location").
     */
    private var sortField: String = "location"
    /**
     * Kept as a field so the radio listener can close the popup and onStop can dismiss and drop
     * it.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Stops the user from dragging the app bar, then makes the toolbar the support action bar with
     * an up arrow and the screen title.
     */
    private fun setupToolbar() {
        val params = requireBinding().appBar.layoutParams as CoordinatorLayout.LayoutParams

        // The behavior can be unset at this point, so one is created to make the cast below
        // succeed.
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }

    val behaviour = params.behavior as AppBarLayout.Behavior
     // canDrag always returns false, so touch drags on the app bar itself never collapse or expand
     // it.
     behaviour.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })

        (requireActivity() as AppCompatActivity).setSupportActionBar(requireBinding().toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.title = getString(R.string.title_norvino_location)
        }
    }

    private fun observeViewModel() {
        viewModel.norvinoList.observe(viewLifecycleOwner, {
            norvinoAdapter.submitSmartBoxes(it)
        })

        // After showing the message, the value is set back to "". The blank check then skips that
        // reset value and any message already shown when it is delivered again.
        viewModel.errorMessage.observe(viewLifecycleOwner, {
            if (it?.isNotBlank() == true) {
                showFragmentErrorFeedback(
                    requireBinding().root,
                    it,
                    0
                )
                viewModel.errorMessage.value = ""
            }
        })

        // The empty layout opens the filter dialog, which is built from cityItems, so it stays
        // hidden while cities are loading.
        viewModel.cityLoading.observe(viewLifecycleOwner, { loading ->
            requireBinding().emptyLayout.visibility = if (loading) View.GONE else View.VISIBLE

        })

        // When loading ends, the subtitle shows only if the list is null or empty.
        viewModel.norvinoLoading.observe(viewLifecycleOwner, {
            if (it) {
                norvinoAdapter.showLoading()
            } else {
                norvinoAdapter.showContent()
                requireBinding().subtitleText.visibility =
                    if (viewModel.norvinoList.value.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        })

        // Works like the error observer: the sheet opens once, and the value is then cleared to ""
        // so it does not open again on redelivery.
        viewModel.tnc.observe(viewLifecycleOwner, {
            if (!it.isNullOrEmpty()) {
                showInfoSheet(it)
                viewModel.tnc.value = ""
            }
        })
    }

    /**
     * Throws if called before onCreateView or after onDestroyView.
     */
    private fun requireBinding() = binding!!

    private fun setupRecyclerView() {
        requireBinding().itemList.run {
            // A tap builds a recipient detail from the entry. The coordinates are joined as
            // "lat,long", so lat -6.2 and long 106.8 give "-6.2,106.8". The result key and bundle
            // key must match the ones read in setResultListener.
            val norvinoAdapter = NorvinoAdapter(object : NorvinoAdapter.OnNorvinoClickListener {
                override fun onNorvinoClick(norvino: Norvino) {
                    norvino?.let {
                        ViewUtils.hideKeyboard(requireActivity())
                        setFragmentResult(
                            "id.evdabex.aca.order.view.ui.createorder.NorviNoFragment.RESULT_KEY",
                            bundleOf(
                                "id.evdabex.aca.order.view.ui.createorder.NorviNoFragment.NORVINO_ADDRESS" to
                                        SenderRecipientDetail.createRecipientNorviNo(
                                            viewModel.position,
                                            it.norvinoNo,
                                            NorviNoInfo(it.norvinoName, it.operationalTime),
                                            it.detailAddress,
                                            "${it.lat},${it.long}",
                                            "",
                                            "",
                                            it.provinceCode,
                                            it.cityCode,
                                            it.districtCode,
                                            it.postalCode
                                        )
                            )
                        )
                        // The back stack is popped only after the result is set, so the listener
                        // gets the entry when the caller comes back.
                        androidx.navigation.Navigation.findNavController(this@run).popBackStack()
                    }
                }

            })
            adapter = norvinoAdapter
            // Turns off item change animations for this list.
            itemAnimator = null
            // Asks for the next page using the current filter state. The pages are 10 items long,
            // and loading stops once the view model reports endReached or while a load is running.
            addOnScrollListener(object : PaginationScrollListener() {
                override fun pageSize() = 10

                override fun isLastPage() = viewModel.endReached

                // This expects norvinoLoading to hold a value once scrolling can start. A null
                // value throws here.
                override fun isLoading() = viewModel.norvinoLoading.value!!

                override fun isRefreshing() = false

                override fun loadMoreItems() {
                    viewModel.loadNorvinoPage(selectedCodes, sortOrder, sortField)
                }

            })
        }
    }

    /**
     * The RecyclerView and its adapter are set up before the first load.
     */
    private fun setupContent() {
        setupRecyclerView()
        refreshData()
        setupToolbar()
    }

    private fun setupListeners() {
        requireBinding().toolbar.setNavigationOnClickListener {
            closeScreen()
        }
        // Opens the terms page in a web view. The page language depends on whether the view
        // model's language is "in".
        requireBinding().countText.setOnClickListener {
            var url =
                "https://parcel.example/en/tnc-details/norvino"
            if (viewModel.language == "in") {
                url =
                    "https://parcel.example/id/tnc-details/norvino"
            }
            val intent = Intent(requireContext(), WebViewRevampActivity::class.java)
            intent.putExtra("WebViewActivity.INTENT_WEBVIEW_URL", url)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
        requireBinding().closeIcon.setOnClickListener {
            showScopeMenu(it, searchScope)
        }
        val searchInput = requireBinding().searchInput
        // The adapter learns the current scope before it is attached. A threshold of 3 means
        // suggestions appear only after three typed characters.
        searchAdapter.updateSearchScope(searchScope)
        searchInput.threshold = 3
        searchInput.setAdapter(searchAdapter)
        // Writing the display text fires the watcher with non-empty text, which only shows the
        // back button. The single formatted code then replaces any earlier selection, and the list
        // reloads sorted by name, ascending.
        searchInput.setOnItemClickListener { parent, _, position, _ ->
            val district = parent.adapter.getItem(position) as District
            requireBinding().searchInput.setText(DistrictAdapter.getFormattedDistrictDisplay(district, searchScope))
            sortOrder = "asc"
            sortField = "name"
            selectedCodes = arrayListOf(DistrictAdapter.getFormattedDistrict(district, searchScope))
            viewModel.resetNorvino(selectedCodes, sortOrder, sortField)
        }

        requireBinding().searchInput.addTextChangedListener(searchTextWatcher)
        // Clearing the text lets the watcher reset the filters and reload.
        requireBinding().backButton.setOnClickListener {
            requireBinding().searchInput.setText("")
        }
        requireBinding().emptyLayout.setOnClickListener {
            showSortFilterDialog()
        }
        requireBinding().refreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    /**
     * Turns the pull-to-refresh spinner off at once. Progress then shows through norvinoLoading in
     * the adapter.
     */
    private fun refreshData() {
        requireBinding().refreshLayout.isRefreshing = false
        viewModel.refresh(selectedCodes, sortOrder, sortField)

    }

    private fun showInfoSheet(html: String) {
        TncBottomSheet.newInstance(html).show(
            childFragmentManager,
            "NorviNo Bsd Info"
        )

    }

    /**
     * Builds a map from cityCode to cityName; when two items share a code, the later name wins.
     * Request code 115 must match the check in onActivityResult.
     */
    private fun showSortFilterDialog() {
        val filterValues = HashMap<String, String>()
        val smartboxitems = viewModel.cityItems
        for (smartboxitem in smartboxitems)
            filterValues[smartboxitem.cityCode] = smartboxitem.cityName
        val filter =
            FilterDialogFragment.newInstance(
                filterValues,
                sortOrder,
                selectedCodes
            )
        filter.setTargetFragment(this, 115)
        filter.show(
            parentFragmentManager,
            "Sort Filter Item"
        )
    }

    /**
     * Opens a popup under the anchor for choosing the search scope.
     */
    @SuppressLint("InflateParams")
    private fun showScopeMenu(anchorView: View, scope: String) {

        ViewUtils.hideKeyboard(requireActivity())

        val popupView =
            layoutInflater.inflate(R.layout.popup_search_scope, null)
        popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        val radioGroup = popupView.findViewById<RadioGroup>(R.id.rg_search_scope)

        val radioDistrict = popupView.findViewById<RadioButton>(R.id.rb_district)
        val radioCity = popupView.findViewById<RadioButton>(R.id.rb_city)
        val radioProvince = popupView.findViewById<RadioButton>(R.id.rb_province)
        val radioVillage = popupView.findViewById<View>(R.id.view_city_option)
        val radioMapping = popupView.findViewById<View>(R.id.view_province_option)

        // Only the city radio button stays visible. Any scope other than the three known ones
        // checks the district button.
        radioProvince.isVisible = false
        radioVillage.isVisible = false
        radioMapping.isVisible = false
        radioDistrict.isVisible = false

        when (scope) {
            "districtName" -> radioDistrict.isChecked = true
            "cityName" -> radioCity.isChecked = true
            "provinceName" -> radioProvince.isChecked = true
            else -> radioDistrict.isChecked = true
        }
        // A new scope goes to the search adapter. Clearing the text makes the watcher reset the
        // filters and reload, and the popup then closes.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                radioDistrict.id -> {
                    searchScope = "districtName"
                }
                radioCity.id -> {
                    searchScope = "cityName"
                }
                radioProvince.id -> {
                    searchScope = "provinceName"
                }
            }
            searchAdapter.updateSearchScope(searchScope)
            requireBinding().searchInput.setText("")
            popupWindow?.dismiss()
        }
        // Any touch on the popup view closes it and consumes the event.
        popupView.setOnTouchListener { _, _ ->
            popupWindow?.dismiss()
            true
        }
        // The y offset is the anchor's top in the window plus its height, so the popup sits just
        // below the anchor, aligned to the top end of the decor view.
        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        popupWindow?.showAtLocation(
            requireActivity().window.decorView, Gravity.END or Gravity.TOP,
            anchorView.width, location[1] + anchorView.height
        )
    }

    private val searchTextWatcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // Non-empty text only shows the back button. Empty text resets all three filter fields to
        // their defaults and reloads the list.
        override fun afterTextChanged(editable: Editable?) {
            if (!editable.isNullOrEmpty()) {
                requireBinding().backButton.visibility = View.VISIBLE
            } else {
                selectedCodes = ArrayList()
                sortOrder = ""
                sortField = "location"
                viewModel.resetNorvino(selectedCodes, sortOrder, sortField)
                requireBinding().backButton.visibility = View.INVISIBLE
            }
        }

    }

    /**
     * Applies the filter dialog's result (request 115, RESULT_OK). A null or empty code list
     * leaves selectedCodes empty, and an empty sort picks "location" rather than "name".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 115 && resultCode == Activity.RESULT_OK) {
            val sort = data?.getStringExtra("sort") ?: ""
            val newCode = data?.getStringArrayListExtra("selectedCode")
            viewModel.page = 1
            timber.log.Timber.tag("sort").d(sort)
            timber.log.Timber.tag("newCode").d("$newCode")
            selectedCodes = ArrayList()
            if (newCode.isNullOrEmpty().not())
                selectedCodes = newCode!!
            val searchInput = requireBinding().searchInput
            requireBinding().backButton.visibility = View.INVISIBLE
            // The watcher is detached while the text is cleared. If it were not, the empty text
            // would reset selectedCodes and the sort to defaults and overwrite the dialog's
            // choice.
            searchInput.removeTextChangedListener(searchTextWatcher)
            searchInput.setText("")
            searchInput.addTextChangedListener(searchTextWatcher)
            sortField = if (sort == "") {
                "location"
            } else {
                "name"
            }
            sortOrder = sort
            viewModel.resetNorvino(selectedCodes, sortOrder, sortField)

        }
    }

    /**
     * Hides the keyboard first, then sends a back press to the activity.
     */
    private fun closeScreen() {
        ViewUtils.hideKeyboard(requireActivity())
        requireActivity().onBackPressed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Bound to this fragment's lifecycle. It turns itself off before calling closeScreen, so
        // the back press that call sends goes to the next handler and does not come back here.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                if (isEnabled) {
                    isEnabled = false
                    closeScreen()
                }
            }

        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppBarListBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    /**
     * Dropping the binding releases the view references while the fragment instance lives on.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        MoEInAppHelper.getInstance().resetInAppContext()
    }

    /**
     * A popup still showing is dismissed and released when the fragment stops.
     */
    override fun onStop() {
        super.onStop()

        if (popupWindow != null) {
            if (popupWindow!!.isShowing) {
                popupWindow!!.dismiss()
            }
            popupWindow = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupContent must run before observeViewModel, because the observers reach the adapter
        // through norvinoAdapter, which needs it already assigned.
        setupContent()
        setupListeners()
        observeViewModel()
    }

    companion object {

        /**
         * Registers the caller on its parent fragment manager under this screen's result key, with
         * the caller as lifecycle owner. NorviNoFragment must set its result in that same manager.
         * A missing bundle value skips the callback.
         */
        fun setResultListener(
            fragment: Fragment,
            result: (SenderRecipientDetail) -> Unit
        ) {
            fragment.parentFragmentManager.setFragmentResultListener(
                "id.evdabex.aca.order.view.ui.createorder.NorviNoFragment.RESULT_KEY",
                fragment
            ) { _, bundle ->
                val data: SenderRecipientDetail? =
                    bundle.getParcelable("id.evdabex.aca.order.view.ui.createorder.NorviNoFragment.NORVINO_ADDRESS")
                data?.let(result)
            }
        }
    }
}
