/*
 * Lists the user's active subscriptions from ActiveSubscriptionListViewModel in a vertical
 * RecyclerView. A shimmer shows while loading, and separate container views cover the empty and
 * error cases. onCreate sets the content, then initViews sets up the toolbar with a non-draggable
 * app bar, the retry button and the adapter, and only then does initData subscribe to the list.
 * This order matters because a Success result writes into the adapter. Tapping an item opens
 * SubscriptionActiveDetailActivity with the item's package id in the intent.
 */
package id.evdabex.aca.wallet.view.ui

import app.model.ActiveSubscriptionAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import app.binding.HomeScreenBinding
import id.evdabex.aca.R
import id.evdabex.aca.interactor_wallet.uimodel.SubscriptionActive
import app.result.Resource
import app.result.ResultUtils
import app.wallet.viewmodel.ActiveSubscriptionListViewModel

class SubscriptionActiveListActivity : BaseSubscriptionActiveListActivity() {
    private val binding: HomeScreenBinding by lazy {
        HomeScreenBinding.inflate(
            layoutInflater
        )
    }

    /**
     * This property is assigned in setupRecyclerView, which initViews calls before observation
     * starts. If a Success result arrived before that assignment, the access would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var subscriptionActiveListAdapter: ActiveSubscriptionAdapter
    private val viewModel: ActiveSubscriptionListViewModel by viewModels()

    /**
     * Returning false from canDrag stops the user from dragging the app bar directly.
     */
    class NoDragCallback : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
    }

    private fun setupToolbar() {
        val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        // If the layout declares no behavior, a default one is created so that the cast to
        // AppBarLayout.Behavior below has an object to work on.
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }
        val appBarLayoutBehavior =
            params.behavior as AppBarLayout.Behavior
        appBarLayoutBehavior.setDragCallback(NoDragCallback())

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(getString(R.string.active_subscriptions_title))
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun setupRecyclerView() {
        subscriptionActiveListAdapter =
            ActiveSubscriptionAdapter(object : ActiveSubscriptionAdapter.OnSubscriptionClickListener {
                override fun onSubscriptionClick(subscriptionActive: SubscriptionActive) {
                    val intent = Intent(
                        this@SubscriptionActiveListActivity,
                        SubscriptionActiveDetailActivity::class.java
                    )
                    // Only the package id travels to the detail screen, under the "pckgId" key.
                    intent.putExtra("pckgId", subscriptionActive.pkgId)
                    startActivity(intent)
                }
            })
        binding.itemList.apply {
            // The layout is a top-to-bottom list; the false argument means it is not reversed.
            layoutManager = LinearLayoutManager(
                this@SubscriptionActiveListActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = subscriptionActiveListAdapter
        }
    }

    private fun initViews() {
        setupToolbar()
        setupClickListeners()
        setupRecyclerView()
    }

    private fun initData() {
        observeSubscriptions()
    }

    private fun observeSubscriptions() {
        viewModel.list.observe(this) { result ->
            when (result) {
                is Resource.Loading -> {
                    // Loading only shows the shimmer. The other views keep whatever visibility
                    // they had.
                    binding.shimmerLayout.visibility = View.VISIBLE
                }

                is Resource.Success -> {
                    result.data.let {
                        // With a non-empty list, the shimmer is hidden and the list goes to the
                        // adapter, while itemList keeps its current visibility. With an empty
                        // list, the shimmer and itemList are hidden and both bottomContainer and
                        // contentContainer are shown.
                        if (it.isNotEmpty()) {
                            binding.shimmerLayout.visibility = View.GONE
                            subscriptionActiveListAdapter.submitList(it)
                        } else {
                            binding.shimmerLayout.visibility = View.GONE
                            binding.itemList.visibility = View.GONE
                            binding.bottomContainer.visibility = View.VISIBLE
                            binding.contentContainer.visibility = View.VISIBLE
                        }
                    }
                }

                is Resource.Error -> {
                    // The error text is only written to the debug log under the tag "errorMessage"
                    // and is not shown on screen. Unlike the empty case, only bottomContainer is
                    // revealed, and contentContainer and itemList are left as they are.
                    val errorMessage = ResultUtils.getErrorMessage(result)
                    timber.log.Timber.tag("errorMessage").d(errorMessage)
                    binding.shimmerLayout.visibility = View.GONE
                    binding.bottomContainer.visibility = View.VISIBLE
                }

                else -> {}
            }
        }
    }

    private fun setupClickListeners() {
        // The retry button leaves the screen through a back press; it does not request the list
        // again.
        binding.retryButton.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // initViews must run before initData, so the adapter and views exist before the first list
        // result is handled.
        initViews()
        initData()
    }
}
