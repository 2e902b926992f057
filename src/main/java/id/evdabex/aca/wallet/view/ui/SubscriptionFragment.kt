/*
 * Shows a list of subscription packages and reloads it from the view model on every resume,
 * switching the screen between loading, filled, empty and error states. onCreateView creates the
 * binding and snackbar. onViewCreated then installs the adapter and listeners before it starts
 * observing. onDestroyView clears both, so views may only be touched between those two calls.
 * Tapping a package opens its detail screen with its code and the promo flag, and tapping the
 * container opens the active-subscriptions screen.
 */
package id.evdabex.aca.wallet.view.ui

import analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.SubscriptionItemBinding
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import app.model.SubscriptionAdapter
import app.result.Resource
import app.result.getErrorMessage
import app.wallet.viewmodel.SubscriptionListViewModel

@AndroidEntryPoint
class SubscriptionFragment : Hilt_SubscriptionFragment() {

    private var viewBinding: SubscriptionItemBinding? = null
    private var snackBar: CustomSnackBar? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because viewBinding is null then.
     */
    private val binding get() = viewBinding!!
    /**
     * The cast works only after setupViews has installed the adapter, which is why onViewCreated
     * calls setupViews before observeSubscriptions.
     */
    private val subscriptionAdapter: SubscriptionAdapter get() = binding.list.adapter as SubscriptionAdapter
    private val viewModel: SubscriptionListViewModel by viewModels()

    /**
     * Stays false when the fragment has no arguments.
     */
    private var isFromOrderPromo: Boolean? = false
    companion object {

        fun create(): SubscriptionFragment {
            return SubscriptionFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = SubscriptionItemBinding.inflate(layoutInflater, container, false)
        snackBar = CustomSnackBar.createForFragment(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
        snackBar = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a detail screen fetches the list again.
        viewModel.loadSubscriptions()
        AnalyticsTracker.instance().setCurrentScreen()
        context?.let {
            AnalyticsTracker.instance().setScreenNames(setOf("subscriptions_page"))
            AnalyticsTracker.instance().logScreenView(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeSubscriptions()
    }

    private fun observeSubscriptions() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, matching the
        // moment the binding becomes null.
        viewModel.subscriptionListState.observe(viewLifecycleOwner) { result ->
            if (result is Resource.Loading) {
                val listBanner = result.data

                binding.shimmerLayout.visibility = View.VISIBLE

                // Clears old items so they are not shown under the shimmer while loading.
                subscriptionAdapter.submitList(listOf())
                binding.actionsLayout.visibility = View.GONE
            }

            if (result is Resource.Success) {
                val listBanner = result.data

                binding.shimmerLayout.visibility = View.GONE
                // Ends the pull-to-refresh spinner started by the swipe listener.
                binding.swipeRefresh.isRefreshing = false
                subscriptionAdapter.submitList(listBanner)

                // The actions layout shows only for an empty result, e.g. 0 items makes it visible
                // and 3 items hide it.
                if (listBanner.isNotEmpty()) {
                    binding.actionsLayout.visibility = View.GONE
                } else {
                    binding.actionsLayout.visibility = View.VISIBLE
                }
            }

            if (result is Resource.Error) {
                val errorMessage = result.getErrorMessage()
                val banner = result.data

                binding.shimmerLayout.visibility = View.GONE
                // On error the list is emptied and the actions layout shown, the same as an empty
                // success.
                subscriptionAdapter.submitList(listOf())

                binding.actionsLayout.visibility = View.VISIBLE
                binding.swipeRefresh.isRefreshing = false
                // Safe calls skip the message when the snackbar has already been cleared.
                snackBar?.createBuilder(errorMessage)?.setAnchorView(binding.root)?.show()
            }
        }
    }

    private fun setupViews() {
        arguments?.let {
            // Bundle.getBoolean returns false when the key is missing.
            isFromOrderPromo = it.getBoolean("isFromOrderPromo")

            // The card is hidden when the screen was opened from an order promo.
            binding.card.visibility = if (isFromOrderPromo as Boolean) View.GONE else View.VISIBLE
        }
        binding.swipeRefresh.setOnRefreshListener { refreshSubscriptions() }

        binding.list.apply {
            // The adapter calls this lambda with the clicked item as it.
            adapter = SubscriptionAdapter {
                actionWithDebounce {
                    // Nothing is opened when the fragment has no context, for example after it is
                    // detached.
                    context?.let { cont ->
                        moeEventHelper.trackSubsPackageDetail(it.title, it.code, it.price.toInt())
                        startActivity(
                            Intent(cont, SubscriptionDetailActivity::class.java).apply {
                                putExtra("subsCode", it.code)
                                // Passes the promo flag on so the detail screen knows where it was
                                // opened from.
                                putExtra("SUBSCRIBTION_FROM_ORDER", isFromOrderPromo)
                            }
                        )
                    }
                }
            }
        }
        binding.container.setOnClickListener(this::openActiveList)
    }

    private fun refreshSubscriptions() {
        // Starts the same load as onResume, and the observer then turns off the spinner on success
        // or error.
        viewModel.loadSubscriptions()
    }

    private fun openActiveList(view: View) {
        context?.let {
            moeEventHelper.trackSubsActivePage()
            startActivity(Intent(it, SubscriptionActiveListActivity::class.java))
        }
    }
}
