package id.evdabex.aca.view.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.HomeFragmentBinding
import app.orders.ui.HomeMenuAdapter
import app.orders.ui.HomeNewsPagerAdapter
import app.orders.ui.OrderMethodAdapter
import app.result.Resource
import app.result.getData
import app.util.DialogPriorityModel
import app.util.DialogType
import app.viewmodel2.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import home.HomeDialogQueueListener
import id.evdabex.aca.R
import id.evdabex.aca.customer.view.ui.AccountLinkingEntryActivity
import id.evdabex.aca.interactor_common.uimodel.HomeFeature
import id.evdabex.aca.interactor_common.uimodel.HomeMenu
import id.evdabex.aca.interactor_common.uimodel.HomeNews
import id.evdabex.aca.interactor_common.uimodel.HomeVoucher
import id.evdabex.aca.order.view.ui.WaitingForPaymentActivity
import id.evdabex.aca.order.view.ui.createorder.CreateNewOrderActivity
import id.evdabex.aca.order.view.ui.solrelix.SolrelixContainerActivity
import id.evdabex.aca.wallet.view.ui.AllVouchersActivity
import id.evdabex.aca.wallet.view.ui.VoucherDetailActivity
import navigation.MainHost
import order.ui.sheet.CreateOrderBsdFragment

/**
 * The Home tab of MainActivity: the news pager, the features grid, the service menu, the order
 * methods, the user's name, points and loyalty tier, all loaded by HomeViewModel, which the
 * fragments inside it share. Its dialogs wait in the main screen's queue. A service of the menu, or
 * the create-order action MainActivity hands on, opens the order-type sheet for it; the sheet's
 * choice opens the create-order screen.
 */
@AndroidEntryPoint
class HomeNewFragment : Hilt_HomeNewFragment(), HomeEventListener, HomeMenuAdapter.HomeMenuClickListener {

    private var _binding: HomeFragmentBinding? = null

    /** Valid only between onCreateView and onDestroyView. */
    val binding: HomeFragmentBinding get() = _binding!!

    val homeViewModel: HomeViewModel by viewModels()

    lateinit var newsAdapter: HomeNewsPagerAdapter

    lateinit var homeMenuAdapter: HomeMenuAdapter

    // A tapped order method opens the order of its route, as the order-type sheet's choice does.
    val orderMethodAdapter = OrderMethodAdapter { method ->
        when (method.route) {
            "PICKUP" -> openCreateOrder("CREATEORDER_pick_up", "")
            "DROPOFF" -> openCreateOrder("CREATEORDER_drop_off", "")
        }
    }

    var isErrorEnabled = false

    /** Hands the home's dialogs to the main screen's queue, which shows them one at a time. */
    var homeDialogQueueListener: HomeDialogQueueListener? = object : HomeDialogQueueListener {
        override fun enqueue(dialog: DialogType) {
            val host = activity as? MainHost ?: return
            when (dialog) {
                is DialogType.AlertDialogType -> host.enqueueDialog(DialogPriorityModel.DialogItem(dialog.value, dialog.priority))
                is DialogType.BottomSheetDialogType -> host.enqueueDialog(DialogPriorityModel.ActionItem({ dialog.value.refresh() }, dialog.priority))
                is DialogType.CallbackType -> host.enqueueDialog(DialogPriorityModel.ActionItem({ dialog.callback.invoke() }, dialog.priority))
            }
        }

        override fun onDeclined() {
            (activity as? MainHost)?.hideDialog()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = HomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        newsAdapter = HomeNewsPagerAdapter(this)
        binding.vpPromo.adapter = newsAdapter
        homeMenuAdapter = HomeMenuAdapter(this)
        binding.serviceRecyclerView.adapter = homeMenuAdapter
        binding.serviceRecyclerViewHomepage.adapter = orderMethodAdapter
        binding.swipeRefreshLayout.setOnRefreshListener { homeViewModel.loadHomeData(isRefresh = true) }
        binding.homeErrorLayout.button.setOnClickListener { homeViewModel.loadHomeData(showLoading = true) }
        binding.btnNotification.setOnClickListener { startActivity(Intent(requireContext(), NotificationActivity::class.java)) }
        // The cart opens the order screen with the home's draft, which it offers to take up.
        binding.btnCart.setOnClickListener {
            val draft = homeViewModel.draftOrderDefault.value ?: return@setOnClickListener
            startActivity(Intent(requireContext(), CreateNewOrderActivity::class.java)
                .putExtra("CREATEORDER", "CREATEORDER_pick_up")
                .putExtra("CREATEORDER_FROM_HOME_KEY", true)
                .putExtra("canUseDraft", true)
                .putExtra("draftProductType", draft.productType)
                .putExtra("draftOrderList", draft.draftOrderList.toTypedArray()))
        }
        binding.btnViewPickupOrder.setOnClickListener { startActivity(Intent(requireContext(), WaitingForPaymentActivity::class.java)) }

        homeViewModel.userName.observe(viewLifecycleOwner) { binding.headerTitle.text = it }
        homeViewModel.news.observe(viewLifecycleOwner) { news -> news?.let { newsAdapter.submitNews(it) } }
        homeViewModel.sakuPoin.observe(viewLifecycleOwner) { binding.cardAproPoinajaLayout.priceText.text = it.poin }
        homeViewModel.tierLoyaltyData.observe(viewLifecycleOwner) { binding.cardAproPoinajaLayout.titleText.text = it.titleTier }
        // The pro card shows by the user's pro status, as the view model decides it, once there is one (none signed out).
        homeViewModel.showAaproButton.observe(viewLifecycleOwner) {
            binding.proCardLayout.root.visibility = if (it && homeViewModel.aaproEligibility.value is Resource.Success) View.VISIBLE else View.GONE
        }
        // The cart shows while the home has a draft.
        homeViewModel.draftOrderDefault.observe(viewLifecycleOwner) {
            binding.navigationStatementLayout.visibility = if (it.draftOrderList.isNotEmpty()) View.VISIBLE else View.GONE
        }
        // A shipment still waiting for payment: the entry to the waiting-for-payment list.
        homeViewModel.hasUnfinishedOrder.observe(viewLifecycleOwner) { binding.controllerServiceLockerMenu.visibility = if (it) View.VISIBLE else View.GONE }
        homeViewModel.isHomeLoading.observe(viewLifecycleOwner) { binding.swipeRefreshLayout.isRefreshing = it }
        homeViewModel.services.observe(viewLifecycleOwner) { homeMenuAdapter.submitList(it.filterIsInstance<HomeMenu>()) }
        // The number of solrelix orders to fill in: the badge of the menu's SOLRELIX entry.
        homeViewModel.solrelixCount.observe(viewLifecycleOwner) { if (it is Resource.Success) homeMenuAdapter.setSelectedPosition(it.data) }
        homeViewModel.homeOrderMethod.observe(viewLifecycleOwner) { result -> result.getData()?.let { orderMethodAdapter.submitList(it) } }
        // A notification's create-order action (MainActivity hands its actionId on), acted on once.
        homeViewModel.actionId.observe(viewLifecycleOwner) { actionId ->
            when (actionId) {
                "create_order_page_ice" -> openCreateOrderSheet("ICE")
                "create_order_page_pickup" -> openCreateOrder("CREATEORDER_pick_up", "")
                else -> return@observe
            }
            homeViewModel.actionId.value = ""
        }
        // The order-type sheet's choice opens the create-order screen for the service it was opened for.
        childFragmentManager.setFragmentResultListener(REQUEST_CREATE_ORDER, viewLifecycleOwner) { _, result ->
            openCreateOrder(result.getString("ORDER_TYPE") ?: "CREATEORDER_pick_up", result.getString("SERVICE_TYPE").orEmpty())
        }
        // Set once after a login whose account isn't linked yet: the linking offer opens.
        homeViewModel.showAccountLinking.observe(viewLifecycleOwner) {
            if (it == true) {
                homeViewModel.showAccountLinking.value = false
                startActivity(Intent(requireContext(), AccountLinkingEntryActivity::class.java))
            }
        }
        homeViewModel.primaryDataState.observe(viewLifecycleOwner) {
            if (it is app.result.Resource.Error) toggleLoading(this)
            // The error layout shows only while loading the primary data failed.
            binding.homeErrorLayout.root.visibility = if (isErrorEnabled && it is app.result.Resource.Error) View.VISIBLE else View.GONE
        }
        // The features grid and the latest orders share this fragment's HomeViewModel.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(binding.cntrlServiceMenu.id, HomeFeatureFragment())
                .replace(binding.controllerLatestOrderSection.id, RecentOrderListFragment.create(getString(R.string.home_recent_orders)))
                .replace(binding.controllerPromoCardServiceMenu.id, VoucherListFragment.newInstance(getString(R.string.home_hot_deals), isHotDeals = true))
                .commit()
        }
        homeViewModel.loadHomeData(showLoading = true)
        // MainActivity's create-order action of a product type: a smart-box order opens its create-order screen, any
        // other the order-type sheet for the type (ICE, or a normal order).
        if (savedInstanceState == null && arguments?.getBoolean("createOrderFromMoe") == true) {
            when (val productType = arguments?.getString("productTypeFromMoe").orEmpty()) {
                "NORVINO" -> openCreateOrder("CREATEORDER_smart_box_fm", "")
                else -> openCreateOrderSheet(productType)
            }
        }
    }

    /** A service of the menu opens the order-type sheet for it; the SOLRELIX entry opens the solrelix screens. */
    override fun onMenuClick(featured: HomeMenu) {
        if (featured.route == "SOLRELIX") {
            startActivity(Intent(requireContext(), SolrelixContainerActivity::class.java).putExtra("loadIntroduction", true))
        } else {
            openCreateOrderSheet(featured.route)
        }
    }

    /** The order-type sheet (pick-up or drop-off) for the service; its choice comes back under REQUEST_CREATE_ORDER. */
    private fun openCreateOrderSheet(route: String) {
        CreateOrderBsdFragment.newInstance(REQUEST_CREATE_ORDER, isDropOffEnabled = homeViewModel.isDropOffEnabled, isPickUpEnabled = true, route = route)
            .show(childFragmentManager, "ShowCreateOrderBSD")
    }

    /** The create-order screen for a new order of the type and service; opened from the home, it goes on to my orders. */
    private fun openCreateOrder(orderType: String, serviceType: String) {
        startActivity(Intent(requireContext(), CreateNewOrderActivity::class.java)
            .putExtra("CREATEORDER", orderType)
            .putExtra("serviceType", serviceType)
            .putExtra("CREATEORDER_FROM_HOME_KEY", true))
    }

    /**
     * A tapped news page that carries a promo code opens the promo's details; any other opens its
     * deep link, which the app's deep-link handler takes.
     */
    fun onNewsClicked(news: HomeNews) {
        if (!news.promoCode.isNullOrBlank()) {
            startActivity(Intent(requireContext(), BannerDetailPromoActivity::class.java).putExtra("promoCode", news.promoCode))
            return
        }
        val link = news.deeplink
        if (link.isNullOrBlank()) return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(requireContext().packageName))
    }

    /** A tapped feature shows its details in place of the features grid. */
    override fun onClickFeature(homeFeature: HomeFeature) {
        childFragmentManager.beginTransaction()
            .replace(binding.cntrlServiceMenu.id, FeatureDetailFragment.newInstance(homeFeature.title, homeFeature.image))
            .addToBackStack(null)
            .commit()
    }

    /** Closing a feature's details brings the features grid back. */
    override fun onRefresh() {
        childFragmentManager.popBackStack()
    }

    /**
     * A tapped voucher opens its details; a section's "see all" opens the list of all vouchers
     * under the section's title.
     */
    override fun onClickVoucher(viewToTransition: View?, clickedVoucher: HomeVoucher?, isShowAllVouchers: Boolean, title: String, isHotDeals: Boolean) {
        val intent = if (isShowAllVouchers) {
            Intent(requireContext(), AllVouchersActivity::class.java).putExtra("categoryName", title)
        } else {
            Intent(requireContext(), VoucherDetailActivity::class.java).putExtra("voucherId", clickedVoucher?.id)
        }
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val REQUEST_CREATE_ORDER = "id.evdabex.aca.view.ui.HomeNewFragment.REQUEST_CREATE_ORDER"
    }
}
