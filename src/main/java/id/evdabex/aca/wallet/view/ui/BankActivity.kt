/*
 * Shows a searchable list of cashout banks and returns the one the user picks to the calling
 * screen. onCreate inflates the view, sets up the list (which also sets up the toolbar), starts
 * observing the view model's bank list and attaches the search watcher, in that order. Typed text
 * goes to viewModel.filterBanks after a delay, and the filtered result comes back through the
 * banks LiveData into the adapter. Picking a bank puts it under "paramBank" in the activity's
 * intent and finishes with RESULT_OK.
 */
package id.evdabex.aca.wallet.view.ui

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import app.binding.SearchBinding
import app.model.CashoutBankAdapter
import app.util.ViewUtils
import app.wallet.viewmodel.BankListViewModel
import com.google.android.material.appbar.AppBarLayout
import id.evdabex.aca.R
import id.evdabex.aca.interactor_wallet.uimodel.CashoutBank

class BankActivity : BankHiltActivity() {

    /**
     * Inflated on first access; setContentView in onCreate is that first use, so every later
     * lookup reads the same view hierarchy.
     */
    private val binding: SearchBinding by lazy {
        SearchBinding.inflate(layoutInflater)
    }

    private val viewModel: BankListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupRecycler()
        observeBanks()
        attachSearchListener()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // Closes the soft keyboard opened by the search field before leaving, whether back comes
        // from the system or the toolbar.
        ViewUtils.hideKeyboard(this)
        super.onBackPressed()
    }

    private fun observeBanks() {
        viewModel.banks.observe(this) {
            // The title text is shown only while the list is null or empty, e.g. when a filter
            // matches nothing.
            binding.titleText.isVisible = it.isNullOrEmpty()
            // A null list is submitted as empty, so the adapter clears instead of keeping stale
            // rows.
            requireBankAdapter().submitBanks(it ?: emptyList())
        }
    }

    private fun requireBankAdapter(): CashoutBankAdapter {
        // The cast relies on setupRecycler having installed a CashoutBankAdapter; onCreate calls
        // it before observeBanks.
        return binding.recyclerView.adapter as CashoutBankAdapter
    }

    private fun attachSearchListener() {
        binding.searchInput.addTextChangedListener(SearchWatcher())
    }

    private fun setupToolbar() {
        val appBarLayoutParams =
            binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        // A Behavior is created when the layout has none, so the drag callback below has something
        // to attach to.
        if (appBarLayoutParams.behavior == null) {
            appBarLayoutParams.behavior = AppBarLayout.Behavior()
        }

        val behavior = appBarLayoutParams.behavior as AppBarLayout.Behavior
        behavior.setDragCallback(NoDragCallback())
        setSupportActionBar(binding.toolbar)
        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setDisplayShowHomeEnabled(true)
            ab.title = getString(R.string.bankTitle)
        }

    }

    private fun setupRecycler() {
        // Navigation clicks go through onBackPressed, so the keyboard is hidden here too.
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        with(binding.recyclerView) {
            addItemDecoration(
                DividerItemDecoration(this@BankActivity, DividerItemDecoration.VERTICAL)
            )
            setHasFixedSize(true)
            adapter = CashoutBankAdapter(object : CashoutBankAdapter.CashoutBankListener {
                override fun onBankSelected(bank: CashoutBank) {
                    ViewUtils.hideKeyboard(this@BankActivity)
                    // The launching intent itself is returned as result data, so any extras the
                    // caller sent come back along with "paramBank".
                    intent.putExtra("paramBank", bank)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            })
        }
        setupToolbar()
    }

    private fun onNavigationClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onBackPressed()
    }

    private inner class SearchWatcher : TextWatcher {
        /**
         * Starting from an empty string means unchanged text, such as a span-only edit, schedules
         * no extra search.
         */
        private var lastText = ""

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            if (lastText != s.toString()) {
                lastText = s.toString()
                // Debounces the search so the list is filtered only after typing pauses
                actionDelay.runDelayed("searchBank", 500L) {
                    // lastText is read when the delayed block runs, so it filters with the latest
                    // text rather than the text at scheduling time.
                    viewModel.filterBanks(lastText)
                }
            }
        }
    }

    private class NoDragCallback : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            return false
        }
    }

    companion object

}
