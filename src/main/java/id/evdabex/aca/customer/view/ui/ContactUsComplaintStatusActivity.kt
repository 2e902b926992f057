/*
 * Shows the signed-in customer's complaint tickets as a paged list backed by
 * SupportTicketsViewModel. onCreate inflates the binding and sets up the toolbar, then waits for
 * loginRequired. When it is true, the screen goes back and opens LoginRegisterActivity. When it is
 * false, the RecyclerView, endless scrolling and swipe refresh are wired up and ticketsState is
 * observed. Each Loading, Success or Error state decides what is visible: the shimmer placeholder,
 * the container, titleText or the list. More pages are requested from the scroll listener, and a
 * pull-to-refresh calls reset on the view model.
 */
package id.evdabex.aca.customer.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.result.Resource
import app.result.ResultUtils
import app.ui.binding.ComplaintListBinding
import app.ui.feedback.ActionStatus
import app.viewmodel.SupportTicketsViewModel
import adapter.ContactUsAdapter2 as ContactUsComplaintAdapter
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.interactor_customer.uimodel.ContactUsTicketDetail
import listener.EndlessScrollListener

@AndroidEntryPoint
class ContactUsComplaintStatusActivity : HiltContactUsComplaintStatusBaseActivity() {
    /**
     * Stays null until onCreate assigns it. Until then, the ?. chain in the error branch shows
     * nothing.
     */
    private var snackBar: CustomSnackBar? = null

    private val viewModel: SupportTicketsViewModel by viewModels()
    /**
     * Lazy, so layoutInflater is only read on first access, which is setContentView in onCreate.
     */
    private val binding by lazy { ComplaintListBinding.inflate(layoutInflater) }
    private val ticketListener = object : ContactUsComplaintAdapter.ContactUsTicketClickListener {
        override fun onTicketClick(item: ContactUsTicketDetail) {

        }
    }
    /**
     * The cast runs on every access and needs the adapter that setupRecyclerView assigns. This is
     * why observeTickets is only started after setupRecyclerView.
     */
    private val ticketAdapter
        get() = binding.recyclerView.adapter as ContactUsComplaintAdapter

    private fun observeTickets() {
        viewModel.ticketsState.observe(this) {

            if (it != null) {
                // Loading may carry data that is already cached. Non-empty data is shown straight
                // away. Null or empty data brings up the shimmer and hides the container. Either
                // way, the swipe-refresh spinner is stopped here.
                if (it is Resource.Loading) {
                    val detail = it.data
                    binding.swipeRefresh.isRefreshing = false
                    if (!detail.isNullOrEmpty())
                        ticketAdapter.submitList(detail)
                    else {
                        binding.shimmerLayout.visibility = View.VISIBLE
                        binding.container.visibility = View.GONE
                    }
                }
                if (it is Resource.Success) {
                    val detail = it.data
                    binding.shimmerLayout.visibility = View.GONE
                    binding.container.visibility = View.VISIBLE
                    // An empty Success shows titleText instead of the list. submitList still runs
                    // with the empty list, so rows from an earlier state are removed.
                    if (detail.isEmpty()) {
                        binding.titleText.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE

                    } else {
                        binding.titleText.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                    ticketAdapter.submitList(detail)
                }
                // An Error that still carries data keeps the list visible; otherwise titleText is
                // shown. In both cases the message from ResultUtils appears in a snackbar anchored
                // to the root view.
                if (it is Resource.Error) {
                    val message = ResultUtils.getErrorMessage(it)
                    val detail = it.data
                    binding.shimmerLayout.visibility = View.GONE
                    binding.container.visibility = View.VISIBLE
                    if (!detail.isNullOrEmpty()) {
                        binding.titleText.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    } else {
                        binding.titleText.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    }
                    snackBar?.createBuilder(
                        message,
                        ActionStatus.ACTION_ERROR
                    )
                        ?.setAnchorView(binding.root)?.show()
                }
            }
        }
    }

    private fun setupToolbar() {
        // The cast assumes appBar's parent is a CoordinatorLayout. A Behavior is created when none
        // is set, so the drag callback below always has one to attach to.
        val layoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        if (layoutParams.behavior == null) {
            layoutParams.behavior = AppBarLayout.Behavior()
        }
        // disable dragable app bar layout
        (layoutParams.behavior as AppBarLayout.Behavior).setDragCallback(object :
            AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.COMPLAINT_STATUS_TITLE)
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            addItemDecoration(
                DividerItemDecoration(
                    this@ContactUsComplaintStatusActivity,
                    (layoutManager as LinearLayoutManager).orientation
                )
            )
            adapter = ContactUsComplaintAdapter(ticketListener)

            addOnScrollListener(object : EndlessScrollListener() {
                override val threshold: Int = 10
                // These values are read on every check, so a change to lastPage or ticketsState
                // takes effect without recreating the listener.
                override val isReachedEnd: Boolean get() = viewModel.lastPage
                override val isReady: Boolean get() =
                    ResultUtils.isSuccess(viewModel.ticketsState.value)
                override val isLoading: Boolean = false
                override fun onLoadMore() {
                    viewModel.loadTickets()
                }
            })
        }
        // Only the Loading branch of observeTickets clears the refresh spinner, so the spinner
        // keeps showing until the view model emits Loading.
        binding.swipeRefresh.setOnRefreshListener { viewModel.reset() }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())
        snackBar = CustomSnackBar(this)
        setupToolbar()
        // The list is set up and ticketsState is observed only after an emission of false.
        viewModel.loginRequired.observe(this) {
            if (it!!) {
                // CLEAR_TOP with SINGLE_TOP reuses an existing LoginRegisterActivity in the task
                // and finishes the activities above it, instead of stacking a new copy.
                with(Intent(this, LoginRegisterActivity::class.java)) {
                    addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                    onBackPressed()
                    startActivity(this)
                }
            } else {
                setupRecyclerView()
                observeTickets()
            }
        }
    }

}
