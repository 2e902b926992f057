/*
 * Shows one section of home vouchers, with a shimmer placeholder while they load, and hides the
 * whole section when the list is empty or loading fails. The title and hot-deals flag passed to
 * newInstance travel in the fragment arguments. onViewCreated binds the views, wires the title
 * click and then observes two view models. Vouchers are requested only after the parent fragment's
 * HomeViewModel reports that the menu is loaded. Resource states then switch which of the shimmer,
 * content and root layouts is visible, and taps are forwarded to homeEventListener when one is
 * present.
 */
package id.evdabex.aca.view.ui

import app.orders.ui.VoucherAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import base.BaseFragment
import app.databinding.ShimmerSectionBinding
import id.evdabex.aca.interactor_common.uimodel.HomeVoucher
import app.result.Resource
import app.result.logError as handleError
import app.viewmodel2.HomeViewModel
import app.viewmodel2.HomeVouchersViewModel

class VoucherListFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so requireBinding throws if it is used
     * outside that window.
     */
    private var binding: ShimmerSectionBinding? = null

    private val voucherViewModel: HomeVouchersViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so this instance is shared with the parent rather than owned
     * by this fragment.
     */
    private val homeViewModel: HomeViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private val topInset: Int by lazy {
        val decorView = requireActivity().window.decorView
        val isTranslucent = (decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0
        if (isTranslucent) 50 else 0
    }

    /**
     * Forwards the tapped voucher to the home event listener, along with its view to use as the
     * transition source.
     */
    private val clickListener = object : VoucherAdapter.OnVoucherClickListener {
        override fun onVoucherClick(homeVoucher: HomeVoucher, view: View) {
            homeEventListener()?.onClickVoucher(
                viewToTransition = view,
                clickedVoucher = homeVoucher
            )
        }
    }

    private val requireBinding get() = binding!!
    /**
     * The cast relies on setupViews having installed a VoucherAdapter first.
     */
    private val requireAdapter get() = requireBinding.recyclerViewList.adapter as VoucherAdapter

    private fun setupViews() = with(requireBinding) {
        recyclerViewList.setHasFixedSize(true)
        recyclerViewList.adapter = VoucherAdapter(clickListener)

        textSubtitle.text = arguments?.getString(ARG_TITLE)

        // Start hidden; show only when there are vouchers
        layoutContent.visibility = View.GONE
    }

    private fun observeViewModels() {
        // Loading shows the shimmer and hides the content. Success hides the shimmer and shows the
        // content, or hides the whole root when the list is empty. Error hides both the root and
        // the shimmer.
        voucherViewModel.vouchers.observe(viewLifecycleOwner) { s: Resource<List<HomeVoucher>>? ->
            when (s) {
                null -> Unit
                is Resource.Loading -> {
                    s.data
                    requireBinding.layoutContent.visibility = View.GONE
                    requireBinding.shimmerList.visibility = View.VISIBLE
                    requireBinding.layoutRoot.visibility = View.VISIBLE
                }

                is Resource.Success -> {
                    val items = s.data
                    requireBinding.layoutContent.visibility = View.VISIBLE
                    requireBinding.shimmerList.visibility = View.GONE

                    // For example, a successful list of zero vouchers leaves layoutRoot GONE
                    // instead of showing an empty list.
                    if (items.isEmpty()) {
                        // Nothing to show; hide the section
                        requireBinding.layoutContent.visibility = View.GONE
                        requireBinding.layoutRoot.visibility = View.GONE
                    } else {
                        // Submit, scroll to top, and show the section
                        requireAdapter.submitList(items)
                        // Resets the scroll position so that a refreshed list starts at its first
                        // item.
                        requireBinding.recyclerViewList.scrollToPosition(0)
                        requireBinding.layoutRoot.visibility = View.VISIBLE
                    }
                }

                is Resource.Error -> {
                    s.handleError()
                    s.data
                    requireBinding.layoutRoot.visibility = View.GONE
                    requireBinding.shimmerList.visibility = View.GONE
                }
            }
        }

        // loadVouchers runs on every true emission, so if the flag is re-emitted as true, the
        // vouchers are requested again.
        homeViewModel.isMenuLoaded.observe(viewLifecycleOwner) { loaded ->
            if (loaded) {
                // Falls back to false when the arguments or the key are missing.
                val isHotDeals = arguments?.getBoolean(ARG_HOT_DEALS, false) ?: false
                voucherViewModel.loadVouchers(isHotDeals = isHotDeals)
            }
        }
    }

    private fun setupListeners() = with(requireBinding) {
        textTitle.setOnClickListener { onShowAllClicked(it) }
    }

    private fun onShowAllClicked(viewToTransition: View) {
        // Asks for the full voucher list under this section's title, using an empty string if no
        // title was given.
        homeEventListener()?.onClickVoucher(
            isShowAllVouchers = true,
            title = arguments?.getString(ARG_TITLE).orEmpty(),
            isHotDeals = arguments?.getBoolean(ARG_HOT_DEALS, false) ?: false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ShimmerSectionBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        // Cleared so that the fragment holds no reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here: the adapter must be installed before the observers can reach
        // requireAdapter.
        setupViews()
        setupListeners()
        observeViewModels()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_HOT_DEALS = "isHotDeals"

        /**
         * Keeps the title and flag in arguments so that they survive when the fragment is
         * recreated.
         */
        fun newInstance(title: String, isHotDeals: Boolean = false): VoucherListFragment =
            VoucherListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putBoolean(ARG_HOT_DEALS, isHotDeals)
                }
            }
    }
}
