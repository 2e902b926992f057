/*
 * Shows a paged history list under a toolbar whose app bar cannot be dragged by touch. onCreate
 * inflates the binding, sets it as content, builds the toolbar and list, then observes the view
 * model's history result. Scrolling asks the view model for the next page, but only while the
 * current result is a success. Each success is passed to the adapter, and each error shows a short
 * toast.
 */
package id.evdabex.aca.customer.view.ui

import adapter.PoinajaHistoryAdapter
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.evdabex.aca.R
import app.result.Resource
import app.result.ResultUtils
import app.ui.binding.ToolbarBinding2 as ToolbarBinding
import listener.EndlessScrollListener
import app.viewmodel.PoinajaHistoryViewModel
import com.google.android.material.appbar.AppBarLayout

class PoinajaHistoryActivity : PoinajaHistoryActivityBase() {

  private val binding by lazy { ToolbarBinding.inflate(layoutInflater) }
  private val viewModel by viewModels<PoinajaHistoryViewModel>()
  /**
   * Set in setupRecyclerView. The history observer dereferences it, so the views must be set up
   * before observation starts, as onCreate does.
   */
  private lateinit var poinajaHistoryAdapter: PoinajaHistoryAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    setupViews()
    startObserving()
  }

  override fun onSupportNavigateUp(): Boolean {
    // The toolbar's up arrow acts as back. Returning true marks the navigation as handled.
    onBackPressed()
    return true
  }

  private fun startObserving() {
    observeHistory()
  }

  private fun setupViews() {
    setupToolbar()
    setupRecyclerView()
  }

  private fun setupToolbar() {
    val appBarParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
    // The layout may declare no behavior, so one is created here. Without it, the cast below would
    // fail on null.
    if(appBarParams.behavior == null) {
      appBarParams.behavior = AppBarLayout.Behavior()
    }
    val appBarLayoutBehavior = appBarParams.behavior as AppBarLayout.Behavior
    appBarLayoutBehavior.setDragCallback(DragDisabler())
    binding.toolbar.run {
      setSupportActionBar(this)
    }
    supportActionBar?.run {
      setHomeButtonEnabled(true)
      setDisplayHomeAsUpEnabled(true)
      title = getString(R.string.data_poin_ajaku)
    }
  }

  private fun setupRecyclerView() {
    poinajaHistoryAdapter = PoinajaHistoryAdapter()
    val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    binding.recyclerView.apply {
      this.layoutManager = layoutManager
      addOnScrollListener(object : EndlessScrollListener() {
        override val threshold: Int get() {
          return 10
        }

        override val isReachedEnd: Boolean get() {
          return viewModel.hasMore
        }

        // An error or non-success result blocks further page requests from scrolling.
        override val isReady: Boolean get() {
          return ResultUtils.isSuccess(viewModel.historyResult.value)
        }

        override val isLoading: Boolean get() {
          return false
        }

        override fun onLoadMore() {
          viewModel.loadNextPage()
        }
      })
      adapter = poinajaHistoryAdapter
    }
  }

  private fun observeHistory() {
    // Null values and states other than success or error are ignored.
    viewModel.historyResult.observe(this, {
      if (it != null) {
        when (it) {
          is Resource.Success -> poinajaHistoryAdapter.setHistory(it.data)
          is Resource.Error -> Toast.makeText(this@PoinajaHistoryActivity, ResultUtils.getErrorMessage(it), Toast.LENGTH_SHORT).show()
          else -> Unit
        }
      }
    })
  }

  // Keeps the app bar from being dragged by touch
  private class DragDisabler : AppBarLayout.Behavior.DragCallback() {
    /**
     * Returning false for every app bar rejects all touch drags.
     */
    override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
  }
}
