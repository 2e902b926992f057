package id.evdabex.aca.wallet.view.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import app.binding.RefreshListBinding
import app.model.PromoAdapter
import app.result.Resource
import app.ui.feedback.ActionStatus
import app.wallet.viewmodel.PromoViewModel
import app.wallet.viewmodel.RedeemState
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.interactor_common.uimodel.Promo
import listener.EndlessScrollListener

/**
 * The promos an order can use (opened by the order details screens with the order's items,
 * subtotal, payment method and the promo already chosen). The list pages in as it scrolls; the
 * search bar narrows the shown promos to those whose code or title holds the text typed, and its
 * button checks the typed code as a manual promo. A tapped promo is selected (tapped again,
 * unselected); the main button checks the selected promo and hands it back to the order (promoCode,
 * promoName, promoValue, showMessage, selectedPromo), or hands back no promo when none is selected.
 */
class PromoListNewActivityRewrite : PromoListNewHiltActivity() {

    private val binding by lazy { RefreshListBinding.inflate(layoutInflater) }
    private val viewModel: PromoViewModel by viewModels()
    private val snackBar by lazy { CustomSnackBar.createForActivity(this) }
    private var promos: List<Promo> = emptyList()

    private val adapter = PromoAdapter(object : PromoAdapter.PromoClickListener {
        override fun onPromoSelected(promo: Promo) = viewModel.togglePromo(promo)
        override fun onPromoDetails(promo: Promo) {
            startActivity(Intent(this@PromoListNewActivityRewrite, id.evdabex.aca.view.ui.BannerDetailPromoActivity::class.java).putExtra("promoCode", promo.code))
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.promoLabel)
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : EndlessScrollListener() {
            override val threshold: Int get() = 2
            override val isReachedEnd: Boolean get() = viewModel.isEndOfList()
            override val isReady: Boolean get() = viewModel.getPromoListLive().value is Resource.Success
            override val isLoading: Boolean get() = viewModel.getPromoListLive().value is Resource.Loading
            override fun onLoadMore() = viewModel.refreshPromos()
        })
        binding.refreshLayout.setOnRefreshListener { viewModel.reset() }

        val search = binding.includedLayout
        viewModel.getPromoCode()?.let { search.searchInput.setText(it) }
        search.searchInput.doAfterTextChanged { showPromos() }
        search.clearIcon.setOnClickListener { search.searchInput.setText("") }
        search.actionButton.setOnClickListener {
            val code = search.searchInput.text?.toString()?.trim().orEmpty()
            if (code.isNotEmpty()) viewModel.redeemManualPromo(code)
        }
        binding.primaryButton.setOnClickListener {
            val selected = viewModel.getSelectedPromoLive().value
            if (selected == null) {
                // No promo chosen: the order's promo is cleared.
                setResult(Activity.RESULT_OK, Intent().putExtra("promoCode", "").putExtra("promoValue", 0.0))
                finish()
            } else {
                viewModel.redeemPromoCode(selected.code, true)
            }
        }
        binding.secondaryButton.setOnClickListener { onBackPressed() }

        observe()
        viewModel.reset()
    }

    private fun observe() {
        viewModel.getPromoListLive().observe(this) { result ->
            binding.shimmerLayout.visibility = if (result is Resource.Loading) View.VISIBLE else View.GONE
            when (result) {
                is Resource.Success -> {
                    binding.refreshLayout.isRefreshing = false
                    promos = result.data
                    showPromos()
                }
                is Resource.Error -> {
                    binding.refreshLayout.isRefreshing = false
                    promos = emptyList()
                    showPromos()
                    binding.messageText.text = result.exception.message
                }
                else -> {}
            }
        }
        viewModel.getSuggestionLiveData().observe(this) { suggestion ->
            val search = binding.includedLayout
            // The section's root is the search bar too: only the suggestion's texts hide.
            search.suggestionTitle.visibility = if (suggestion == null) View.GONE else View.VISIBLE
            search.suggestionSubtitle.visibility = search.suggestionTitle.visibility
            search.suggestionTitle.text = suggestion?.title ?: ""
            search.suggestionSubtitle.text = suggestion?.desc ?: ""
        }
        viewModel.getSelectedPromoLive().observe(this) { selected ->
            binding.subtitleText.text = selected?.title ?: ""
        }
        viewModel.getRedeemLoadingLive().observe(this) { loading ->
            binding.primaryButton.isEnabled = loading != true
            binding.includedLayout.actionButton.isEnabled = loading != true
        }
        // A tapped promo checked (detail state) and a typed one (redeem state) both go back to the
        // order once the backend accepts them.
        viewModel.getDetailStateLive().observe(this) { handOver(it) }
        viewModel.getRedeemStateLive().observe(this) { handOver(it) }
        viewModel.getErrorLive().observe(this) { message ->
            if (!message.isNullOrEmpty()) snackBar.createBuilder(message, ActionStatus.ACTION_ERROR).setAnchorView(binding.footerLayout).show()
        }
    }

    /** The promos loaded, narrowed to those whose code or title holds the search text. */
    private fun showPromos() {
        val query = binding.includedLayout.searchInput.text?.toString()?.trim().orEmpty()
        val shown = if (query.isEmpty()) promos else promos.filter {
            it.code.contains(query, ignoreCase = true) || it.title.contains(query, ignoreCase = true)
        }
        adapter.submitPromos(ArrayList(shown), viewModel.isEndOfList())
        binding.includedLayout.emptyGroup.visibility = if (query.isNotEmpty() && shown.isEmpty()) View.VISIBLE else View.GONE
        binding.emptyLayout.visibility = if (promos.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun handOver(state: RedeemState?) {
        if (state == null || !state.isHasInfo) return
        val detail = state.redeemDetail
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra("promoCode", detail.redeemCode).putExtra("promoName", detail.redeemDescription)
                .putExtra("promoValue", detail.redeemAmount).putExtra("showMessage", state.info)
                .putExtra("selectedPromo", detail.promo)
        )
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
