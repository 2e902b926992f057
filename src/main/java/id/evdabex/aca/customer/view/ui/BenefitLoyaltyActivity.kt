/*
 * Lists loyalty tiers as a row of selectable buttons and shows the benefits of the selected tier
 * in a vertical list. Once the tier list loads, one button per tier is added to the preset group,
 * tagged with its tier code, and the first button is clicked. The group's checked listener passes
 * that tag to the view model, whose benefit result fills the list adapter. A tap on the content
 * area logs an event and opens the FAQ screen.
 */
package id.evdabex.aca.customer.view.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.result.Resource
import app.ui.binding.PresetListBinding
import app.util.ViewUtils
import app.viewmodel.TierViewModel
import adapter.TierBenefitAdapter
import com.google.android.material.appbar.AppBarLayout
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.ui.customRadioButton.PresetValueButton
import id.evdabex.aca.interactor_customer.uimodel.AllTier

class BenefitLoyaltyActivity: HiltBenefitLoyaltyBaseActivity() {

    private val binding by lazy {
        PresetListBinding.inflate(layoutInflater)
    }

    /**
     * Created in setupRecyclerView during onCreate, before any benefit result can reach the
     * observer that uses it.
     */
    private lateinit var tierBenefitAdapter: TierBenefitAdapter

    private val viewModel: TierViewModel by viewModels()

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Initialize the activity
        initViews()
        initObservers()
        // Only a newly checked button triggers loading. Its tag is the tier code set in
        // addTierButtons, turned into a string.
        binding.presetGroup.setOnCheckedChangeListener { _, checkedView, isChecked, _ ->
            if (isChecked) {
                val tag = checkedView.tag.toString()
                viewModel.loadTierBenefit(tag)
            }
        }
    }

    private fun initViews() {
        setupToolbar()
        setupRecyclerView()
        setupFaqButton()
    }

    private fun initObservers() {
        observeViewModel()
    }

    private fun setupRecyclerView() {
        tierBenefitAdapter = TierBenefitAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = tierBenefitAdapter
    }

    private fun setupToolbar() {
        (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).apply {
            if (behavior == null) behavior = AppBarLayout.Behavior()
            (behavior as AppBarLayout.Behavior).setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                // Returning false stops drag-to-collapse on the app bar.
                override fun canDrag(appBarLayout: AppBarLayout) = false
            })
        }

        setSupportActionBar(binding.toolbar)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.benefitLoyaltyTitle)
        }
    }

    private fun observeViewModel() {
        // LiveData delivers to these observers only once the activity is started, so the checked
        // listener set later in onCreate is already in place when the first tier click fires.
        viewModel.allTierLiveData.observe(this) { result ->
            when (result) {
                is Resource.Loading -> {
                    result.data
                }
                is Resource.Success -> {
                    addTierButtons(result.data)
                }
                else -> {}
            }
        }
        // Only Success results reach the adapter, so loading and other states leave the shown
        // benefits as they were.
        viewModel.tierBenefitLiveData.observe(this) { result ->
            when (result) {
                is Resource.Loading -> {
                    result.data
                }
                is Resource.Success -> {
                    val data = result.data
                    tierBenefitAdapter.submitBenefits(data)
                }
                else -> {}
            }
        }
    }

    private fun setupFaqButton() {
        binding.contentLayout.setOnClickListener { openFaq() }
    }

    private fun openFaq() {
        getMoeEventHelper().trackFaqOpen()
        Intent(this, FaqActivity::class.java).apply{
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }.run {
            // The FAQ result comes back under request code 1020.
            startActivityForResult(this, 1020)
        }
    }

    private fun addTierButtons(allTierList: List<AllTier>) {
        // For example, tiers with codes A and B yield two buttons tagged A and B, and the lookup
        // after the loop clicks the one tagged A. If two tiers share a code, the lookup finds
        // whichever matching view comes first.
        allTierList.forEach {tier ->
            val button = layoutInflater.inflate(R.layout.preset_value_item, binding.presetGroup, false) as PresetValueButton
            with(ViewUtils) { button.setHorizontalMargins(8) }
            button.tag = tier.tierCode
            button.setUnitText(tier.tierTitle)
            binding.presetGroup.addView(button)
        }
        // Clicking the first tier selects it and loads its benefits. An empty list leaves
        // nothing selected.
        allTierList.firstOrNull()?.let { binding.presetGroup.findViewWithTag<PresetValueButton>(it.tierCode).performClick() }
    }

    companion object
}
