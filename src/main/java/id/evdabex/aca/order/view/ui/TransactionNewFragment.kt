/*
 * Shows a paged transaction history list with a shimmer placeholder, an empty state, filter chips
 * and a waiting-payment card, and for business users swaps the list header for a two-tab pager.
 * Data flows from TransactionNewViewModel's LiveData into view visibility and the list adapter.
 * User actions (filter sheet result, pull to refresh, scrolling, item taps) write view-model
 * fields and call reset or load methods. Listeners and observers are set up from inside the locale
 * observer, so the adapter always has a locale to read. The binding exists only between
 * onCreateView and onDestroyView.
 */
package id.evdabex.aca.order.view.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.TransactionHistoryAdapter as TransactionHistoryNewAdapter
import app.adapter.TransactionHistoryPagerAdapter
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.CardTextBinding3
import app.databinding3.ShimmerTabsFragmentBinding
import app.ui.feedback.ActionStatus
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.common.utils.ui.FontTextView
import id.evdabex.aca.order.view.ui.createorder.CreateNewOrderActivity
import id.evdabex.aca.R
import listener.EndlessScrollListener
import timber.log.Timber
import app.result.Resource
import app.result.getErrorMessage
import app.result.isSuccess
import app.util.FormatUtils
import app.util.ViewUtils
import id.evdabex.aca.order.viewmodel.TransactionNewViewModel

@AndroidEntryPoint
class TransactionNewFragment : Hilt_TransactionNewFragment() {

    // ViewBinding
    private var _binding: ShimmerTabsFragmentBinding? = null
    /**
     * Throws if read before onCreateView inflates the layout or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    private val viewModel: TransactionNewViewModel by viewModels()

    private var snackBar: CustomSnackBar? = null

    /**
     * Casts whatever adapter the RecyclerView holds, so it is only usable after setupListeners has
     * installed the history adapter.
     */
    private val historyAdapter: TransactionHistoryNewAdapter
        get() = binding.recyclerView.adapter as TransactionHistoryNewAdapter

    /**
     * The mediator must be attached before setupTabViews runs, because attaching is what creates
     * the tabs that getTabAt returns.
     */
    private fun setupTabs() {
        val pagerAdapter = TransactionHistoryPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter

        val tabTitles = listOf(getString(R.string.transaction_personal), getString(R.string.transaction_pro))

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        setupTabViews()
    }

    /**
     * A null or unrecognised saved value falls back to index 0, the personal tab.
     */
    private fun getInitialTabIndex(): Int {
        return when (viewModel.savedTab) {
            "PERSONAL" -> 0
            "PRO" -> 1
            else -> 0
        }
    }

    /**
     * Loops over exactly two tabs, matching the two titles given to the mediator; each tab gets a
     * freshly inflated custom view with a generated id.
     */
    private fun setupTabViews() {
        for (i in 0 until 2) {
            val tab = CardTextBinding3.inflate(layoutInflater).apply {
                root.id = View.generateViewId()
            }

            binding.tabLayout.getTabAt(i)?.customView = null
            binding.tabLayout.getTabAt(i)?.customView?.visibility = View.VISIBLE

            // Highlight the initially selected tab
            if (getInitialTabIndex() == i) {
                tab.titleText.setCustomFont(R.font.semibold)
            }

            if (i == 0) {
                tab.titleText.text = getString(R.string.transaction_personal)
            } else {
                tab.titleText.text = getString(R.string.transaction_pro)
            }

            // Replaces the mediator's default tab view, so the listener below finds title_text
            // inside this custom view.
            binding.tabLayout.getTabAt(i)?.customView = tab.root
        }

        // Bolds the selected title, returns the unselected one to regular weight, and records the
        // choice in the view model.
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let { view ->
                    val title = view.findViewById<FontTextView>(R.id.title_text)
                    title?.let {
                        it.setCustomFont(R.font.semibold)

                        // The tab is identified by its label text. The transaction_pro label maps
                        // to "PRO", and any other text, including the personal label, maps to
                        // "PERSONAL".
                        val selectedTab = if (it.text == getString(R.string.transaction_pro)) {
                            "PRO"
                        } else {
                            "PERSONAL"
                        }

                        viewModel.setTab(selectedTab)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { view ->
                    val title = view.findViewById<FontTextView>(R.id.title_text)
                    title?.setCustomFont(R.font.regular)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Runs after the listener is added, so moving the pager to tab 1 selects that tab through
        // the mediator and is recorded by onTabSelected.
        selectInitialTab()
    }

    private fun selectInitialTab() {
        val initialTab = getInitialTabIndex()

        // Index 0 is already the current page, so only a saved "PRO" causes a visible change.
        binding.viewPager.setCurrentItem(initialTab)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered with this fragment as lifecycle owner, so results sent by the filter bottom
        // sheet are delivered while the fragment is started. Each bundle key is copied into the
        // view-model field it is paired with here.
        parentFragmentManager.setFragmentResultListener("filteredData", this) { _, bundle ->
            viewModel.keyword = bundle.getString("sort", "")
            // getStringArrayList returns null when the key is absent, so these list fields can be
            // null; the string keys with a default fall back to "".
            viewModel.orderCodes = bundle.getStringArrayList("transactionType")
            viewModel.statusFilters = bundle.getStringArrayList("paymentMethod")
            viewModel.filter = bundle.getString("transactionDate")
            viewModel.category = bundle.getString("startDate", "")
            viewModel.locationFilter = bundle.getString("endDate", "")
            viewModel.serviceTypes = bundle.getStringArrayList("filteredList")

            // Called only after every field is assigned, so the reloaded history uses the new
            // filter values.
            viewModel.reset()

            renderFilterChips()

            val filteredList = viewModel.serviceTypes

            // Whether the list counts as non-empty is decided by FormatUtils. If it does, the
            // count label replaces the plain title; for example, three selected entries show "3".
            if (FormatUtils.instance.isNonZeroInt(filteredList?.size)) {
                binding.tabTitleText.visibility = View.VISIBLE
                binding.titleText.visibility = View.GONE

                binding.tabTitleText.text = viewModel.serviceTypes?.size.toString()
            } else {
                binding.tabTitleText.visibility = View.GONE
                binding.titleText.visibility = View.VISIBLE
            }
        }

        // Passes the container for layout parameters but not attaching (false), because the
        // fragment manager adds the returned view itself.
        _binding = ShimmerTabsFragmentBinding.inflate(layoutInflater, container, false)

        // Tied to this fragment's view and released in onDestroyView together with the binding.
        snackBar = CustomSnackBar.createForFragment(this)
        applyLightStatusBar()
        applyTopInset()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep the destroyed view hierarchy
        // alive.
        _binding = null
        snackBar = null
    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen reloads the history from scratch and scrolls the list back to
        // the top.
        viewModel.reset()

        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupListeners reads localeLiveData.value with a non-null assertion, so both calls wait
        // until a locale has been emitted. They run again on every later emission.
        viewModel.localeLiveData.observe(viewLifecycleOwner) {
            setupListeners()
            observeViewModel()
        }
    }

    /**
     * Clears and rebuilds the chip row. A null serviceTypes leaves the row empty.
     */
    private fun renderFilterChips() {
        binding.chipGroup.removeAllViews()

        viewModel.serviceTypes?.toList()?.forEach { title ->
            val chip = layoutInflater.inflate(
                R.layout.item_filter_chip_new,
                binding.chipGroup,
                false
            ) as Chip
            chip.text = title
            chip.isChecked = true
            // Chips are shown checked but cannot be toggled, so they only display the active
            // filters.
            chip.isCheckable = false
            binding.chipGroup.addView(chip)
        }
    }

    private fun setupListeners() {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.reset() // This will refresh data
        }

        // Opens the waiting-for-payment screen.
        binding.cardView.setOnClickListener {
            startActivity(
                Intent(
                    context,
                    WaitingForPaymentActivity::class.java
                )
            )
        }

        // Set up recycler view with pagination
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // Type 0 asks the view model for the transaction's orders, and the ordersResult
            // observer then opens order creation. Any other type opens the subscription detail
            // screen keyed by transactionNo.
            adapter = TransactionHistoryNewAdapter { historyDetail ->
                actionWithDebounce {
                    if (historyDetail.transactionType == 0) {
                        viewModel.loadOrders(historyDetail)
                    } else {
                        Intent(
                            context,
                            SubscriptionHistoryDetailActivity::class.java
                        ).apply {
                            putExtra("transactionNo", historyDetail.transactionNo)
                            startActivity(this)
                        }
                    }
                }
            }

            // Add pagination scroll listener
            addOnScrollListener(object : EndlessScrollListener() {
                override val threshold: Int = 10

                // isReady follows the latest history result, so it is false while a page loads or
                // after an error. isLoading is always false here.
                override val isReachedEnd: Boolean
                    get() = viewModel.endReached

                override val isReady: Boolean
                    get() = viewModel.transactionHistoryResult.value.isSuccess

                override val isLoading: Boolean
                    get() = false

                // Fetches the next page of history.
                override fun onLoadMore() {
                    viewModel.loadTransactionHistory()
                }
            })
        }

        // Set locale for the adapter
        historyAdapter.setLocale(viewModel.localeLiveData.value!!)

        // Opens the filter sheet pre-filled with the current values.
        binding.contentLayout.setOnClickListener {
            showFilterDialog()
        }
    }

    private fun observeViewModel() {
        // Observe history list state
        viewModel.transactionHistoryResult.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Loading) {
                resource.data
                binding.apply {
                    shimmerLayout.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                    emptyTransactionLayout.root.visibility = View.INVISIBLE
                }
            }
            // An empty list hides the RecyclerView and shows the empty layout. The adapter
            // receives a copy of the data, not the view model's own list.
            if (resource is Resource.Success) {
                val items = resource.data
                binding.apply {
                    refreshLayout.isRefreshing = false
                    shimmerLayout.visibility = View.GONE
                    recyclerView.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
                    emptyTransactionLayout.root.visibility =
                        if (items.isEmpty()) View.VISIBLE else View.INVISIBLE
                    historyAdapter.submitList(items.toList())
                }
            }
            // An error hides the list, shows the empty layout and posts a snackbar anchored to
            // dividerView.
            if (resource is Resource.Error) {
                val errorMessage = resource.getErrorMessage()
                resource.data
                binding.apply {
                    refreshLayout.isRefreshing = false
                    shimmerLayout.visibility = View.GONE
                    recyclerView.visibility = View.GONE
                    emptyTransactionLayout.root.visibility = View.VISIBLE
                    snackBar?.createBuilder(errorMessage, ActionStatus.ACTION_ERROR)
                        ?.setAnchorView(dividerView)?.show()
                }
            }
        }

        // Observe waiting count state
        viewModel.waitingPaymentResult.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Loading) {
                resource.data
                binding.summaryCard.visibility = View.GONE
            }
            // Sums the counts over all counters; counts 2 and 3 show the card with "5". A zero
            // total hides the summary only for non-business users, and then shows cardView only
            // while no filter entries are active. A null user leaves the views unchanged.
            if (resource is Resource.Success) {
                val counters = resource.data
                // Reads the current user value once and does not observe it, so the result depends
                // on whether the user has loaded by then.
                val name = viewModel.userNameLiveData.value

                if (name != null) {
                    if (counters.sumOf { it.count } > 0) {
                        binding.summaryCard.visibility = View.VISIBLE
                        binding.dateText.text = counters.sumOf { it.count }.toString()
                    } else {
                        if (!name.isBusiness) {
                            binding.summaryCard.visibility = View.GONE
                            val filteredList = viewModel.serviceTypes
                            if (FormatUtils.instance.isNonZeroInt(filteredList?.size)) {
                                binding.cardView.visibility = View.GONE
                            } else {
                                binding.cardView.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
            if (resource is Resource.Error) {
                resource.data
                binding.summaryCard.visibility = View.GONE
            }
        }

        // Open order creation with the items of the selected transaction
        viewModel.ordersResult.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success && viewModel.selectedDetail != null) {
                // Acts only while selectedDetail is set, and clears it afterwards so a later
                // delivery of the same result does not open the screen a second time.
                val list = resource.data
                Intent(context, CreateNewOrderActivity::class.java).run {
                    putExtra("orderList", list.toTypedArray())
                    putExtra("isHistory", true)
                    putExtra("promo", viewModel.selectedDetail?.promo)
                    putExtra("paymentMethod", viewModel.selectedDetail?.payMethod)
                    putExtra("transactionNo", viewModel.selectedDetail?.transactionNo)

                    // The service type extra is added only when the first order's type is "ICE".
                    if (list.first().serviceType == "ICE")
                        putExtra("serviceType", "ICE")

                    // A receipt is enabled only for a positive total. A missing detail or amount
                    // counts as 0.0, so 0.0 gives false and 12.5 gives true.
                    putExtra("enableReceipt", (viewModel.selectedDetail?.totalAmount ?: 0.0) > 0.0)

                    startActivity(this)
                }
                viewModel.selectedDetail = null
            }
        }


        // Observe user type
        viewModel.userNameLiveData.observe(viewLifecycleOwner) { name ->
            if (name != null) {
                // Business users see the tab layout and pager, and the header and refresh layout
                // are hidden; other users see the reverse. Tabs are set up again on each non-null
                // business emission.
                binding.refreshLayout.isRefreshing = false
                binding.tabLayout.visibility = if (name.isBusiness) View.VISIBLE else View.GONE
                binding.viewPager.visibility = if (name.isBusiness) View.VISIBLE else View.GONE
                binding.headerLayout.visibility = if (name.isBusiness) View.GONE else View.VISIBLE
                binding.refreshLayout.visibility = if (name.isBusiness) View.GONE else View.VISIBLE

                // Setup tabs if business user
                if (name.isBusiness) {
                    setupTabs()
                }
            }
        }

        // Toggle the waiting-payment card
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // Logs the current page number under the "counter" tag.
            Timber.tag("counter").d(viewModel.pageNumber.toString())
            // On the first page the card is hidden while loading is true and shown for false or
            // null. On any later page it stays visible.
            if (viewModel.pageNumber == 0) {
                binding.cardView.visibility = if (it == true) View.GONE else View.VISIBLE
            } else {
                binding.cardView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The chosen values come back through the "filteredData" result listener set up in
     * onCreateView.
     */
    private fun showFilterDialog() {
        FilterTransactionsBottomSheet.newInstanceFromValues(
            viewModel.keyword,
            viewModel.orderCodes,
            viewModel.statusFilters,
            viewModel.filter,
            viewModel.category,
            viewModel.locationFilter,
            viewModel.serviceTypes
        ).show(parentFragmentManager, null)
    }

    /**
     * Requests dark status-bar icons on API 23 and above, ORing the flag so existing system UI
     * flags are kept. If there is no activity or window, the assignment is skipped.
     */
    private fun applyLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity?.window?.decorView?.systemUiVisibility =
                activity?.window?.decorView?.systemUiVisibility?.or(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                ) ?: 0
        }
    }

    /**
     * When the window lays out under the status bar, adds the status-bar height to emptyLayout's
     * top padding so its content starts below the bar. It returns early when no activity or window
     * is present.
     */
    private fun applyTopInset() {
        val systemUiVisibility = activity?.window?.decorView?.systemUiVisibility ?: return
        // Kotlin infix and binds tighter than !=, so this tests the masked flag bit against zero.
        val isFullScreen = systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN != 0

        if (isFullScreen) {
            activity?.let {
                binding.emptyLayout.setPaddingRelative(
                    binding.emptyLayout.paddingStart,
                    binding.emptyLayout.paddingTop + ViewUtils.getStatusBarHeight(it),
                    binding.emptyLayout.paddingEnd,
                    binding.emptyLayout.paddingBottom
                )
            }
        }
    }
}
