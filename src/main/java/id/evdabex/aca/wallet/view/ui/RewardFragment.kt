/*
 * Builds the rewards home page from RewardViewModel. onCreateView sets up the two lists and their
 * click routes. onViewCreated binds the viewModel's loading, points, categories, vouchers, errors
 * and login flags to the views. onResume asks for fresh data each time the page shows, so coming
 * back from AllVouchersActivity or VoucherDetailActivity reloads it. viewBinding exists only
 * between onCreateView and onDestroyView, and every observer checks it for null.
 */
package id.evdabex.aca.wallet.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.HomeShimmerBinding
import app.model.RewardCategoryAdapter
import app.model.VoucherCategoryAdapter
import app.util.FormatUtils
import app.wallet.viewmodel.RewardViewModel
import id.evdabex.aca.R
import id.evdabex.aca.customer.view.ui.LoginRegisterActivity
import id.evdabex.aca.interactor_common.uimodel.VoucherInfo
import id.evdabex.aca.interactor_wallet.uimodel.RewardCategoricalVoucher
import id.evdabex.aca.interactor_wallet.uimodel.RewardVoucher
import id.evdabex.aca.interactor_wallet.uimodel.VoucherCategory

/**
 * The rewards screen's first page: the user's points, the voucher categories and, per category,
 * the vouchers the points can buy. A category opens all its vouchers; a voucher opens its detail,
 * where it is redeemed; the page reloads on return, so the points spent show.
 */
class RewardFragment : Hilt_RewardFragment() {

    private val viewModel: RewardViewModel by viewModels()
    /**
     * Held only while the view exists; onDestroyView clears it so the fragment does not keep the
     * old view.
     */
    private var viewBinding: HomeShimmerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = HomeShimmerBinding.inflate(inflater)
        viewBinding = binding
        binding.topRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Chips in the horizontal list always open their category with isUseChip true; the cast
        // assumes the adapter passes VoucherCategory items.
        binding.topRecycler.adapter = VoucherCategoryAdapter { category: Any? ->
            openCategory((category as VoucherCategory).code, category.name, true)
        }
        binding.bottomRecycler.adapter = RewardCategoryAdapter(object : RewardCategoryAdapter.RewardCategoryListener {
            override fun onVoucherClicked(voucherInfo: RewardVoucher, view: View) = openVoucher(voucherInfo)
            override fun onCategoryClicked(code: String, name: String, isUseChip: Boolean) = openCategory(code, name, isUseChip)
        })
        binding.refreshLayout.setOnRefreshListener { viewModel.loadHomeData() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any loading value stops the pull-to-refresh spinner; only true shows the shimmer.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { loading ->
            val binding = viewBinding ?: return@observe
            binding.refreshLayout.isRefreshing = false
            binding.topShimmer.visibility = if (loading == true) View.VISIBLE else View.GONE
        }
        viewModel.rewardLiveData.observe(viewLifecycleOwner) { reward ->
            val binding = viewBinding ?: return@observe
            binding.headerText.text = getString(R.string.pointsAmountFormat, FormatUtils.instance.formatThousands(reward.poin, reward.poin))
            // With no expiry date the subtitle is cleared rather than left with old text.
            binding.subtitleText.text = reward.poinValidUntil?.let { getString(R.string.validUntilFormat, it) } ?: ""
        }
        // A null list becomes empty, and items of other types are dropped before they reach the
        // adapter.
        viewModel.categoriesLiveData.observe(viewLifecycleOwner) { categories ->
            (viewBinding?.topRecycler?.adapter as? VoucherCategoryAdapter)?.submitList(categories.orEmpty().filterIsInstance<VoucherCategory>())
        }
        viewModel.vouchersLiveData.observe(viewLifecycleOwner) { vouchers ->
            (viewBinding?.bottomRecycler?.adapter as? RewardCategoryAdapter)?.submitCategories(vouchers.orEmpty().filterIsInstance<RewardCategoricalVoucher>())
        }
        // Only the first error is shown; an empty list clears the title.
        viewModel.errorsLiveData.observe(viewLifecycleOwner) { errors ->
            viewBinding?.titleText?.text = errors.firstOrNull() ?: ""
        }
        // When login is required, the login screen is brought up with CLEAR_TOP and SINGLE_TOP, so
        // an existing instance is reused, and the host activity closes.
        viewModel.loginRequiredLiveData.observe(viewLifecycleOwner) { required ->
            if (required == true) {
                startActivity(Intent(requireContext(), LoginRegisterActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
                activity?.finish()
            }
        }
    }

    /**
     * Loads on every resume, including the first, so points spent on the detail screen show on
     * return.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadHomeData()
    }

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }

    /**
     * The detail screen gets the voucher's id, code and image packed in a VoucherInfo under
     * "voucherInfo".
     */
    private fun openVoucher(voucher: RewardVoucher) {
        startActivity(
            Intent(requireContext(), VoucherDetailActivity::class.java)
                .putExtra("voucherInfo", VoucherInfo(voucher.id, voucher.code, voucher.image))
        )
    }

    /**
     * Passes the category code, name and isUseChip flag as extras.
     */
    private fun openCategory(code: String, name: String, isUseChip: Boolean) {
        startActivity(
            Intent(requireContext(), AllVouchersActivity::class.java)
                .putExtra("categoryCode", code).putExtra("categoryName", name).putExtra("isUseChip", isUseChip)
        )
    }

    companion object {
        fun newInstance(): RewardFragment = RewardFragment()
    }
}
