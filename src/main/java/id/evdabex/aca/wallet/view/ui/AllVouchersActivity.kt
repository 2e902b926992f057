/*
 * Shows a list of reward vouchers, with an optional horizontal row of category chips, using data
 * from VoucherViewModel2. onCreate reads the category code, the category name and the chip flag
 * from the intent, wires the toolbar, list, listeners and observers, and then calls reload. The
 * categories LiveData builds the chips and marks the one matching categoryCode, which falls back
 * to the first category. Checking a chip updates categoryCode and calls selectCategory, while the
 * vouchers LiveData feeds the adapter and scrolling near the end calls loadVouchers. Opening a
 * voucher starts the detail screen for request 111, and an OK result from it is passed back when
 * the user leaves.
 */
package id.evdabex.aca.wallet.view.ui

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import app.model.AllVouchersAdapter
import app.binding.AppBarFilterBinding
import app.binding.PresetValueBinding
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.ui.customRadioButton.PresetRadioGroup
import id.evdabex.aca.common.utils.ui.customRadioButton.PresetValueButton
import id.evdabex.aca.interactor_common.uimodel.VoucherInfo
import id.evdabex.aca.interactor_wallet.uimodel.RewardVoucher
import id.evdabex.aca.interactor_wallet.uimodel.VoucherCategory
import listener.EndlessScrollListener
import app.result.Resource
import app.result.isSuccess
import app.util.ViewUtils
import app.wallet.viewmodel.VoucherViewModel2

@AndroidEntryPoint
class AllVouchersActivity : AllVouchersHiltActivity() {

    companion object {
    }

    /**
     * Set only when request 111 returns RESULT_OK; onBackPressed then finishes with RESULT_OK
     * instead of the default back handling.
     */
    private var resultUpdated = false
    private val binding by lazy { AppBarFilterBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<VoucherViewModel2>()

    /**
     * Starts from the intent extra, or empty if the extra is missing. It is filled with the first
     * category's code while the chips are built if still empty, and replaced whenever a chip with
     * a non-blank String tag is checked.
     */
    private var categoryCode = ""
    private var categoryName = ""
    /**
     * Defaults to true when the extra is absent; when false, the toolbar shows categoryName
     * instead of the generic title.
     */
    private var useChip = true

    /**
     * 3dp converted to pixels by screen density and truncated by toInt, e.g. density 2.0 gives 6px
     * and density 1.5 gives 4px.
     */
    private val chipMarginPx: Int by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            3f,
            resources.displayMetrics
        ).toInt()
    }
    /**
     * The same LayoutParams object is passed to every chip's addView, giving each chip horizontal
     * margins only.
     */
    private val chipLayoutParams: LinearLayout.LayoutParams by lazy {
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(
                chipMarginPx, 0, chipMarginPx, 0
            )
        }
    }

    private fun setupToolbar() {
        // The cast requires appBar to sit directly in a CoordinatorLayout. A Behavior is created
        // when none is set so the drag callback below has something to attach to.
        val layoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        if (layoutParams.behavior == null) {
            layoutParams.behavior = AppBarLayout.Behavior()
        }
        val behavior = layoutParams.behavior as AppBarLayout.Behavior
        // The app bar can't be expanded or collapsed by dragging it
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = if (useChip) getString(R.string.all_vouchers_title) else categoryName
        }
    }

    private fun setupRecyclerView() {
        binding.resultsRecycler.apply {
            setHasFixedSize(true)
            adapter = AllVouchersAdapter(voucherClickListener)
            // Endless paging: more items come from loadVouchers, no more requests are made after
            // endReached, and none are made while the vouchers LiveData holds Resource.Loading.
            addOnScrollListener(object : EndlessScrollListener() {
                override val threshold: Int get() {
                    return 5
                }

                override val isReachedEnd: Boolean get() {
                    return viewModel.endReached
                }

                override val isLoading: Boolean get() {
                    return viewModel.vouchersLiveData.value is Resource.Loading
                }

                // isReverseLayout always returns false, so this is always true.
                override val isReady: Boolean get() = !isReverseLayout()

                fun isReverseLayout(): Boolean {
                    return false
                }

                override fun onLoadMore() {
                    viewModel.loadVouchers()
                }
            })
            // With no item animator, list updates from submitList appear without change
            // animations.
            itemAnimator = null
        }
    }

    private fun setupListeners() {
        // Pull-to-refresh reloads with the current categoryCode, which may have changed through
        // chip selection since onCreate.
        binding.refreshLayout.setOnRefreshListener { viewModel.reload(useChip, categoryCode) }
        binding.sortGroup.onCheckedChangeListener = categoryCheckedListener
        // While the chips are hidden (categories loading, empty or failed) a tap reloads
        // everything; otherwise it only loads more vouchers.
        binding.filterBar.setOnClickListener {
            if (binding.chipScroll.visibility == View.GONE) {
                viewModel.reload(useChip, categoryCode)
            } else {
                viewModel.loadVouchers()
            }
        }
    }

    private fun observeViewModel() {
        viewModel.categories.observe(this) { res ->
            when (res) {
                is Resource.Loading -> {
                    val items = res.data
                    // The shimmer shows progress here, so the pull-to-refresh spinner is stopped.
                    binding.refreshLayout.isRefreshing = false

                    binding.loadingShimmer.visibility = View.VISIBLE
                    binding.chipScroll.visibility = View.GONE

                    binding.container.visibility = View.GONE
                }
                is Resource.Success -> {
                    val items = res.data
                    binding.loadingShimmer.visibility = View.GONE

                    // Clearing first keeps chips from being duplicated when categories are emitted
                    // again, e.g. after a refresh.
                    binding.sortGroup.removeAllViews()
                    if (items.isEmpty()) {
                        binding.chipScroll.visibility = View.GONE
                    } else {
                        var activeChip: PresetValueButton? = null
                        items.forEachIndexed { index, category ->
                            val binding = PresetValueBinding.inflate(layoutInflater)
                            binding.root.id = View.generateViewId()
                            binding.presetButton.setUnitText(category.name)
                            binding.presetButton.tag = category.code
                            // Example: if the intent had no categoryCode and the categories are
                            // [A, B], categoryCode becomes A's code and chip A becomes active.
                            if (categoryCode.isEmpty()) categoryCode = category.code
                            if (category.code == categoryCode) {
                                activeChip = binding.presetButton
                                scrollChipIntoViewPost(
                                    this@AllVouchersActivity.binding.chipScroll,
                                    activeChip!!
                                )
                            }
                            this@AllVouchersActivity.binding.sortGroup.addView(
                                binding.root,
                                chipLayoutParams
                            )
                        }
                        // Checked only after all chips are added. If several categories share the
                        // code, the last one added becomes the active chip.
                        activeChip?.isChecked = true
                        binding.chipScroll.visibility = View.VISIBLE
                    }
                }
                is Resource.Error -> {
                    val e = res.exception
                    val items = res.data
                    binding.loadingShimmer.visibility = View.GONE

                    // A category failure hides both the chips and the list and shows the container
                    // with the error message.
                    binding.chipScroll.visibility = View.GONE
                    binding.resultsRecycler.visibility = View.GONE
                    binding.container.visibility = View.VISIBLE
                    with(ViewUtils) { this@AllVouchersActivity.showErrorFeedback(
                        binding.root,
                        e.message
                    ) }
                }
            }
        }
        viewModel.vouchersLiveData.observe(this) { res ->
            when (res) {
                is Resource.Loading -> {
                    val totalVouchers = res.data
                    binding.refreshLayout.isRefreshing = false
                    // The Loading state must carry a non-null list; it is shown at once and the
                    // list is made visible again.
                    voucherAdapter.submitList(totalVouchers!!)

                    binding.resultsRecycler.visibility = View.VISIBLE
                    binding.container.visibility = View.GONE
                }
                is Resource.Success -> {
                    val totalVouchers = res.data
                    // Visibility is not touched here because the Loading branch has already shown
                    // the list.
                    voucherAdapter.submitList(totalVouchers)
                }
                is Resource.Error -> {
                    val e = res.exception
                    val totalVouchers = res.data
                    // A voucher failure hides the list but leaves the chips as they were.
                    binding.resultsRecycler.visibility = View.GONE
                    binding.container.visibility = View.VISIBLE
                    with(ViewUtils) { this@AllVouchersActivity.showErrorFeedback(
                        binding.root,
                        e.message
                    ) }
                }
            }
        }
    }

    private fun scrollChipIntoViewPost(scroll: HorizontalScrollView, view: View) {
        Handler(Looper.getMainLooper()).post {
            // Centers the chip: for a chip spanning 300–400px in a 200px-wide scroll, x = (300 +
            // 400 − 200) / 2 = 250, which puts the chip's center at 350, the middle of the view.
            // The scroll is posted so it runs in a later main-thread message, after the chip has
            // been added.
            scroll.smoothScrollTo((view.left + view.right - scroll.width) / 2, 0)
        }
    }

    /**
     * Valid only after setupRecyclerView has set an AllVouchersAdapter.
     */
    private val voucherAdapter: AllVouchersAdapter
        get() = binding.resultsRecycler.adapter as AllVouchersAdapter

    private val voucherClickListener = object : AllVouchersAdapter.OnVoucherClickListener {
        override fun onClick(rewardVoucher: RewardVoucher, view: View) {
            val intent =
                Intent(this@AllVouchersActivity, VoucherDetailActivity::class.java)
                    .putExtra(
                        "voucherInfo", VoucherInfo(
                            rewardVoucher.id,
                            rewardVoucher.code,
                            rewardVoucher.image
                        )
                    )
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

            // The voucher id is used as the shared element name for the transition from the
            // clicked view.
            val options =
                ActivityOptions.makeSceneTransitionAnimation(
                    this@AllVouchersActivity,
                    view, rewardVoucher.id
                )

            // Request code 111 must match the check in onActivityResult.
            startActivityForResult(
                intent,
                111,
                options.toBundle()
            )
        }
    }

    private val categoryCheckedListener =
        PresetRadioGroup.CheckedChangeListener { _, checkedButton, isChecked, _ ->
            if (isChecked && checkedButton.tag is String) {
                val newCategoryCode = checkedButton.tag as String
                if (newCategoryCode.isNotBlank()) {
                    categoryCode = newCategoryCode
                    viewModel.selectCategory(categoryCode)
                }
            }
        }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation goes through onBackPressed so that a pending RESULT_OK is still delivered.
        onBackPressed()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            111 -> {
                if (resultCode == Activity.RESULT_OK) resultUpdated = true
            }
        }
    }

    override fun onBackPressed() {
        if (resultUpdated) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The shared element callback and the overlay setting are applied before super.onCreate
        // and before any transition starts.
        setExitSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        window.sharedElementsUseOverlay = false
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Missing extras become an empty code and name, and the chip flag defaults to true.
        categoryCode = intent.getStringExtra("categoryCode").orEmpty()
        categoryName = intent.getStringExtra("categoryName").orEmpty()
        useChip = intent.getBooleanExtra("isUseChip", true)

        setupToolbar()
        setupRecyclerView()
        setupListeners()
        observeViewModel()

        // The first load is requested only after the observers are registered.
        viewModel.reload(useChip, categoryCode)
    }
}
