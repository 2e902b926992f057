/*
 * A fragment that shows two lists of referral rewards and lets the user claim one from the first
 * list. onResume and pull-to-refresh call viewModel.refreshRewards, and LiveData observers feed
 * each state into the adapters and the layout visibility. Each observer resets a Success or Error
 * value to null after handling it, so that result is not handled again. A claim goes from a row
 * click to claimVoucher, then through claimResultState to ReferralRewardsClaimActivity. RESULT_OK
 * from that activity triggers back, and back is held off while any of the three request states is
 * loading.
 */
package id.evdabex.aca.customer.view.ui

import adapter.ReferralRewardAdapter
import app.util.ViewUtils
import app.ui.binding.RefreshListBinding2 as RefreshListBinding
import app.viewmodel.ReferralRewardViewModel
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.interactor_customer.uimodel.ReferralReward
import id.evdabex.aca.R
import app.result.Resource
import app.result.getErrorMessage
import app.result.isLoading
import analytics.AnalyticsTracker as ScreenTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

class ReferralRewardsFragment : Hilt_ReferralRewardsFragment() {

    /**
     * Valid only from onCreateView to onDestroyView; getBinding() asserts it is non-null, so view
     * access outside that window throws.
     */
    private var binding: RefreshListBinding? = null
    private var progressDialog: AlertDialog? = null
    private var snackBar: CustomSnackBar? = null

    private val viewModel: ReferralRewardViewModel by viewModels()

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment reaches CREATED. RESULT_OK from the claim screen closes this screen through the
     * back callback below.
     */
    private val claimLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            activity?.onBackPressed()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back is ignored while any request is still loading
                if (isEnabled && !isAnyLoading()) {
                    // Disabling first lets the activity's back pass this callback and run the
                    // default handling; without it the call would re-enter this handler. While
                    // loading, the back press is consumed and nothing happens.
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        }
        // Tied to this fragment's lifecycle, so the dispatcher drops the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.also {
            // The dialog is recreated with each view and dismissed and cleared in onDestroyView,
            // so it does not outlive the view.
            progressDialog = ViewUtils.createTransparentActivityDialog(it)
        }
        binding = RefreshListBinding.inflate(inflater, container, false)
        snackBar = CustomSnackBar.createForFragment(this)
        return binding!!.root
    }

    override fun onDestroyView() {
        progressDialog?.dismiss()
        progressDialog = null
        snackBar = null
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        ScreenTracker.instance().setCurrentScreen()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the claim activity, so both lists are
        // reloaded each time.
        refreshData()
        context?.also {
            val screenNames = setOf("referral_reward")
            ScreenTracker.instance().setScreenNames(screenNames)
            ScreenTracker.instance().logScreenView(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapters()
        observeViewModel()
        bindScrollListeners()
    }

    private fun bindScrollListeners() {
        getBinding().apply {
            // Loads the next page once the scroll view reaches its bottom
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    // The outer check passes only at the exact bottom: with a child 2400 px tall
                    // in an 800 px viewport, it fires at scrollY 1600. The page test reads the
                    // secondary list's layout manager and pendingRewardsState.
                    val totalItemCount = getLinearLayoutManager().itemCount
                    val lastVisibleItem = getLinearLayoutManager().findLastVisibleItemPosition()
                    val isLoading = viewModel.pendingRewardsState.value.isLoading()

                    // Example: 20 items, last visible position 14 and 6 attached children gives 20
                    // <= 20, so the next page loads unless a load is running or isLastPage is set.
                    if (!isLoading && totalItemCount <= lastVisibleItem + getLinearLayoutManager().childCount && !viewModel.isLastPage) {
                        viewModel.loadNextPage()
                    }
                }
            })

            refreshLayout.setOnRefreshListener {
                refreshData()
            }
        }
    }

    @Suppress("NestedBlockDepth")
    private fun observeViewModel() {
        // A Loading value carries the current list, which is asserted non-null. The header stays
        // hidden until emptyState decides.
        viewModel.claimedRewardsState.observe(viewLifecycleOwner) { result ->
            result?.apply {
                if (this is Resource.Loading) {
                    getRewardsAdapter().submitList(data!!)
                    getBinding().refreshLayout.isRefreshing = false
                    getBinding().footerLayout.visibility = View.VISIBLE
                    getBinding().headerLayout.visibility = View.GONE
                }
                if (this is Resource.Success) {
                    // Setting null re-notifies this observer, and result?.apply skips the null
                    // value. A view recreated later then does not replay this result.
                    viewModel.claimedRewardsState.value = null
                    getRewardsAdapter().submitList(data)
                    getBinding().footerLayout.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
                }
                if (this is Resource.Error) {
                    val errorMessage = getErrorMessage()
                    val data = data
                    viewModel.claimedRewardsState.value = null

                    getRewardsAdapter().submitList(data!!)
                    getBinding().footerLayout.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
                    // The snackbar is anchored to the root view; snackBar is null after
                    // onDestroyView, so the call is skipped then.
                    snackBar?.createBuilder(errorMessage)?.setAnchorView(binding!!.root)?.show()
                }
            }
        }

        // Mirrors the observer above for the secondary, paged list: contentLayout plays the role
        // footerLayout has there.
        viewModel.pendingRewardsState.observe(viewLifecycleOwner) { result ->
            result?.apply {
                if (this is Resource.Loading) {
                    getVoucherAdapter().submitList(data!!)
                    getBinding().refreshLayout.isRefreshing = false
                    getBinding().contentLayout.visibility = View.VISIBLE
                }
                if (this is Resource.Success) {
                    viewModel.pendingRewardsState.value = null
                    getVoucherAdapter().submitList(data)
                    getBinding().contentLayout.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
                }
                if (this is Resource.Error) {
                    val errorMessage = getErrorMessage()
                    val data = data
                    viewModel.pendingRewardsState.value = null

                    getVoucherAdapter().submitList(data!!)
                    getBinding().contentLayout.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
                    snackBar?.createBuilder(errorMessage)?.setAnchorView(binding!!.root)?.show()
                }
            }
        }

        viewModel.emptyState.observe(viewLifecycleOwner) {
            // Only an explicit true shows the header; null or false hides it.
            getBinding().headerLayout.visibility = if (it == true) View.VISIBLE else View.GONE
        }

        viewModel.claimResultState.observe(viewLifecycleOwner) { result ->
            result?.apply {
                // The progress dialog stays up until a Success or Error value dismisses it.
                if (this is Resource.Loading) {
                    val claimData = data
                    progressDialog?.show()
                }
                if (this is Resource.Success) {
                    val claimData = data
                    viewModel.claimResultState.value = null
                    progressDialog?.dismiss()

                    context?.also {
                        (requireActivity() as InviteFriendsOldActivity).modeVisGone()
                        val intent = Intent(it, ReferralRewardsClaimActivity::class.java)
                        // The claim data reaches the next screen only as its toString() text under
                        // this extra key.
                        intent.putExtra("referralRewardClaimData", claimData.toString())
                        claimLauncher.launch(intent)
                    }
                }
                if (this is Resource.Error) {
                    val errorMessage = getErrorMessage()
                    val errorData = data
                    viewModel.claimResultState.value = null
                    progressDialog?.dismiss()

                    snackBar?.createBuilder(errorMessage)?.setAnchorView(binding!!.root)?.show()
                }
            }
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { loadingDataPages ->
            val spannable = SpannableStringBuilder().append(getString(R.string.view_loading))
            val boldSpan = StyleSpan(Typeface.BOLD)
            var start = spannable.length
            spannable.append(" $loadingDataPages")
            spannable.setSpan(boldSpan, start, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            getBinding().hintText.text = spannable
        }
    }

    /**
     * Throws if called before onCreateView or after onDestroyView.
     */
    private fun getBinding(): RefreshListBinding {
        return binding!!
    }

    private fun getRewardsAdapter(): ReferralRewardAdapter {
        // This cast and the two below rely on setupAdapters having run in onViewCreated before any
        // observer or scroll callback.
        return getBinding().recyclerView.adapter as ReferralRewardAdapter
    }

    private fun getLinearLayoutManager(): LinearLayoutManager {
        return getBinding().secondaryRecyclerView.layoutManager as LinearLayoutManager
    }

    private fun getVoucherAdapter(): ReferralRewardAdapter {
        return getBinding().secondaryRecyclerView.adapter as ReferralRewardAdapter
    }

    private fun setupAdapters() {
        // Only the primary list gets a click listener; a tap asks the view model to claim that
        // reward's voucherIdDetail.
        getBinding().recyclerView.adapter = ReferralRewardAdapter(object : ReferralRewardAdapter.ReferralRewardClickListener {
            override fun onRewardClick(reward: ReferralReward) {
                viewModel.claimVoucher(reward.voucherIdDetail)
            }
        })
        getBinding().secondaryRecyclerView.adapter = ReferralRewardAdapter()
    }

    /**
     * Read by the back callback. These are direct reads of current values, so a state already
     * reset to null counts as not loading.
     */
    private fun isAnyLoading(): Boolean {
        return viewModel.claimedRewardsState.value.isLoading() ||
                viewModel.pendingRewardsState.value.isLoading() ||
                viewModel.claimResultState.value.isLoading()
    }

    /**
     * Shared by onResume and the pull-to-refresh listener.
     */
    private fun refreshData() {
        viewModel.refreshRewards()
    }
}
