/*
 * Shows a searchable list of banks and returns the one the user taps to the calling screen as the
 * activity result. Filtering is done by the view model: `applyFilter` takes the query and
 * `getFilteredBankList` delivers the matches, which the observer pushes into the adapter. The
 * adapter must exist before the observer and the first load touch it, so `setupRecyclerView` runs
 * first in `loadBanks`. Each text change in the search field is upper-cased and sent back to the
 * view model.
 */
package id.evdabex.aca.customer.view.ui.insurance

import adapter.BankInsuranceAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SearchListBinding
import id.evdabex.aca.R
import id.evdabex.aca.interactor_customer.uimodel.BankListData
import java.util.Locale
import app.util.ViewUtils
import id.evdabex.aca.customer.viewmodel.BankInsuranceViewModel

@AndroidEntryPoint
class BankInsuranceActivity : Hilt_BankInsuranceActivity() {
    /**
     * Inflated lazily on first access, so `setupRecyclerView` can reach `binding.recyclerView`
     * during `loadBanks` before `initLayout` calls `setContentView`.
     */
    private val binding: SearchListBinding by lazy {
        SearchListBinding.inflate(layoutInflater)
    }

    private val viewModel: BankInsuranceViewModel by viewModels()

    /**
     * Assigned in `setupRecyclerView`; the observer and `loadBanks` both read it, so it must be
     * created before either runs.
     */
    private lateinit var bankInsuranceAdapter: BankInsuranceAdapter

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is wired up before the content view is attached; this works only because
        // `binding` is lazy and the views already exist once it is first touched.
        loadBanks()
        initLayout()
    }

    private fun loadBanks() {
        setupRecyclerView()
        // The observer is registered before the first `applyFilter` call, so the result of that
        // call can reach it.
        observeBankList()
        // Start with an empty search query
        viewModel.applyFilter("")
        // Seeds the adapter with the unfiltered list; if that value is still null, an empty list
        // is used instead.
        bankInsuranceAdapter.setItems(viewModel.getAllBankList().value ?: ArrayList())
    }

    private fun setupRecyclerView() {
        bankInsuranceAdapter = BankInsuranceAdapter(object : BankInsuranceAdapter.OnBankClickListener {
            override fun onBankClick(bankList: BankListData) {
                ViewUtils.hideKeyboard(this@BankInsuranceActivity)
                // The chosen bank goes into the intent that launched this activity, which is then
                // returned under the key "paramBank" with `RESULT_OK`.
                intent.putExtra("paramBank", bankList)
                setResult(RESULT_OK, intent)
                finish()
            }
        })

        binding.recyclerView.apply {
            val linearLayoutManager = LinearLayoutManager(this@BankInsuranceActivity)
            layoutManager = linearLayoutManager
            addItemDecoration(
                DividerItemDecoration(
                    this@BankInsuranceActivity,
                    linearLayoutManager.orientation
                )
            )
            setHasFixedSize(true)
            adapter = bankInsuranceAdapter
        }
    }

    private fun setupToolbar() {
        val appBarLayoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        if (appBarLayoutParams.behavior == null) {
            appBarLayoutParams.behavior = AppBarLayout.Behavior()
        }
        val appBarLayoutBehaviour = appBarLayoutParams.behavior as AppBarLayout.Behavior
        appBarLayoutBehaviour.setDragCallback(NoDragCallback())

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.bankInsuranceTitle)
        }
    }

    private fun initLayout() {
        setContentView(binding.root)
        setupToolbar()
        setupSearch()
    }

    private fun observeBankList() {
        viewModel.getFilteredBankList().observe(this) { bankList ->
            bankList?.let {
                if (it.isNotEmpty()) {
                    bankInsuranceAdapter.setItems(it)
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.titleText.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.titleText.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setupSearch() {
        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // The query is upper-cased with the device locale, so typing "abc" sends "ABC";
                // the initial "" from `loadBanks` is unaffected.
                val query = s.toString().uppercase(Locale.getDefault())
                viewModel.applyFilter(query)
            }
        })
    }

    /**
     * Refuses every drag, so the app bar cannot be dragged by touch.
     */
    class NoDragCallback : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            return false
        }
    }
}
