/*
 * Lets the user search e-commerce connections, tick them, and return the ticked ones to the screen
 * that launched it. onCreate inflates the binding, registers the LiveData observers, then builds
 * the toolbar, adapter and list. Each edit to the input re-filters through the view model. Item
 * taps and the select-all label also change check state only through the view model. The
 * `connects` observer drives the empty state and the select-all label, while the
 * `filteredConnects` observer feeds the adapter and the submit button.
 */
package id.evdabex.aca.order.view.ui

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import adapters.EcommerceSearchAdapter
import app.databinding3.ActivityBaseBinding
import id.evdabex.aca.R
import app.util.ViewUtils
import id.evdabex.aca.interactor_order.uimodel.EcommerceConnect
import order.viewmodel.EcommerceViewModel

@Suppress("DEPRECATION")
class EcommerceSearchListActivity : HiltEcommerceSearchListActivity() {

    /**
     * Created on first access, which is `setContentView` in onCreate; every view reference goes
     * through this one instance.
     */
    private val binding by lazy { ActivityBaseBinding.inflate(layoutInflater) }
    private val viewModel: EcommerceViewModel by viewModels()
    /**
     * Assigned in initAdapter; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: EcommerceSearchAdapter

    private fun initObservers() = observeData()

    private fun initAdapter() {
        // The adapter does not change check state itself here; the tap goes to the view model and
        // the new lists come back through the observers.
        adapter = EcommerceSearchAdapter(object : EcommerceSearchAdapter.OnItemClickListener {
            override fun onItemClick(ecommerce: EcommerceConnect.Connects) =
                viewModel.toggleConnect(ecommerce)
        })
    }

    private fun setupToolbar() {
        (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).let {
            // The params may carry no behavior yet, and the cast below would fail on null, so one
            // is created before the drag callback is set.
            if (it.behavior == null) it.behavior = AppBarLayout.Behavior()
            (it.behavior as AppBarLayout.Behavior).setDragCallback(object :
                AppBarLayout.Behavior.DragCallback() {
                // Returning false stops the user from dragging the app bar by touch.
                override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
            })
        }

        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.ecommerce_search_title)
        }
    }

    private fun setupWindow() {
        setupToolbar()
        // Must run before setupList, which hands the lateinit adapter to the RecyclerView.
        initAdapter()
        setupList()

        // Light status bar icons over a transparent status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    private fun observeData() {
        // `connects` is the full unfiltered list; when it is empty only the title text stays
        // visible.
        viewModel.connects.observe(this, { response ->
            if (response.isEmpty()) {
                binding.apply {
                    titleText.visibility = View.VISIBLE
                    list.visibility = View.GONE
                    subtitleText.visibility = View.GONE
                }
            } else {
                binding.apply {
                    subtitleText.visibility = View.VISIBLE
                    titleText.visibility = View.GONE
                    list.visibility = View.VISIBLE
                    // Offer select-all while any item is still unchecked
                    subtitleText.text = if (response.any { it.isChecked == 0 }) {
                        getString(R.string.select_all)
                    } else {
                        getString(R.string.deselect_all)
                    }
                }
            }
        })

        viewModel.filteredConnects.observe(this, { response ->
            binding.button.apply {
                // Checks only the filtered list, e.g. filtered items with isChecked [0, 1] enable
                // the button, while [0, 0] disables it even if items hidden by the query are
                // checked.
                isEnabled = response.any { it.isChecked == 1 }
                setTextColor(
                    ContextCompat.getColor(
                        this@EcommerceSearchListActivity,
                        when {
                            // Reads the isEnabled value set just above, so the text colour follows
                            // the enabled state.
                            binding.button.isEnabled -> android.R.color.white
                            else -> R.color.text_disabled
                        }
                    )
                )
            }

            adapter.setItems(response)
        })
    }

    private fun setupList() {
        binding.list.apply {
            layoutManager = LinearLayoutManager(this@EcommerceSearchListActivity)
            setHasFixedSize(true)
            adapter = this@EcommerceSearchListActivity.adapter
            // With no animator, list replacements from setItems show without change animations.
            itemAnimator = null
        }

        binding.apply {
            subtitleText.setOnClickListener { onClearClick(it) }

            input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // Every edit re-runs the filter, including an empty string when the field is
                    // cleared.
                    viewModel.filterConnects(s.toString())

                    if (s.isNotEmpty()) {
                        // INVISIBLE keeps the label's space in the layout while a query is typed.
                        subtitleText.visibility = View.INVISIBLE
                    } else {
                        subtitleText.visibility = View.VISIBLE
                    }
                }
            })

            button.setOnClickListener { onSubmitClick(it) }
        }
    }

    private fun onClearClick(view: View) {
        // Tapping the select-all/deselect-all label lets the view model flip all items; the label
        // text then updates through the `connects` observer.
        viewModel.syncSelectAll()
    }

    private fun onSubmitClick(view: View) {
        ViewUtils.hideKeyboard(this)

        // Reads the full list rather than the filtered one, so checked items hidden by the current
        // query are still returned; `!!` throws if `connects` has not emitted yet.
        val listData = viewModel.connects.value!!

        // Return only the checked e-commerce connections
        intent.putParcelableArrayListExtra(
            "paramEcommerceList",
            ArrayList<EcommerceConnect.Connects>(listData.filter { it.isChecked == 1 })
        )

        // The intent that started this activity is handed back with the extra attached.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow behaves like back, leaving without calling setResult.
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Observers can be registered before the adapter exists because LiveData dispatches only
        // once the activity is started, after onCreate returns.
        initObservers()
        setupWindow()
    }

}
