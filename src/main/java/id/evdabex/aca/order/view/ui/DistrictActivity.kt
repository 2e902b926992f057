/*
 * Lets the user search for a district and return the chosen one to the caller. Input of three or
 * more characters is handed to actionDelay under the key "searchDistrict" with a 500 delay, and
 * the delayed call then asks the view model to search. The view model's districts LiveData fills
 * the adapter and toggles the empty-state text. Tapping a district hides the keyboard, attaches it
 * as "paramDistrict" and finishes with RESULT_OK.
 */
package id.evdabex.aca.order.view.ui

import app.adapter.DistrictAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.SearchListBinding2
import id.evdabex.aca.interactor_order.uimodel.District
import app.res.ResourceIdTableA
import app.util.ViewUtils
import order.viewmodel.SearchDistrictsViewModel

@AndroidEntryPoint
class DistrictActivity : HiltDistrictActivity() {

    private val binding by lazy { SearchListBinding2.inflate(layoutInflater) }
    private val viewModel : SearchDistrictsViewModel by viewModels()

    /**
     * The cast is repeated on each access and only works after setupRecyclerView has set the
     * adapter, which is why onCreate calls it before observeDistricts.
     */
    private val adapter get() = (binding.recyclerView.adapter as DistrictAdapter)
    private val districtListener = object : DistrictAdapter.OnDistrictClickListener {
        override fun onDistrictClick(district: District) {
            ViewUtils.hideKeyboard(this@DistrictActivity)

            // Reuses the launching intent as the result, so any extras the caller sent come back
            // alongside the district.
            intent.putExtra("paramDistrict", district)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupRecyclerView()
        observeDistricts()
        setupToolbar()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun observeDistricts() {
        viewModel.getDistricts().observe(this) { districts ->
            binding.titleText.visibility = if(!districts.isNullOrEmpty()) View.GONE else View.VISIBLE
            if(districts != null) adapter.submitList(districts)
        }
    }

    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            setHasFixedSize(true)
            adapter = DistrictAdapter(districtListener)
        }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            // Holds the last text sent to search, so an identical query is not searched again.
            private var searchText = ""

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { /* no-op */ }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { /* no-op */ }

            override fun afterTextChanged(s: Editable) {
                // For example, "Ba" is ignored and "Ban" triggers a search; deleting back to two
                // characters keeps the last results.
                if (searchText != s.toString() && s.length > 2) {
                    searchText = s.toString()
                    actionDelay.runDelayed("searchDistrict", 500) {
                        // Reads searchText when the delayed call runs, so it uses the latest
                        // stored text.
                        viewModel.searchDistricts(searchText)
                    }
                }
            }
        })
    }

    private fun setupToolbar() {
        // keep the app bar from being dragged by touch
        val layoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        // Installs a default behavior when none is set, so the cast below succeeds and drag can be
        // disabled.
        if (layoutParams.behavior == null) {
            layoutParams.behavior = AppBarLayout.Behavior()
        }
        val behavior = layoutParams.behavior as AppBarLayout.Behavior
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })

        //toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(id.evdabex.aca.R.string.districtTitle)
        }
    }
}
