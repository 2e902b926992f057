package id.evdabex.aca.order.view.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.TrackingHistoryAdapter
import app.databinding3.ToolbarScrollBinding
import app.result.Resource
import app.result.getErrorMessage
import app.util.ViewUtils.showErrorFeedback
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.interactor_order.uimodel.CancelReason
import order.viewmodel.TrackingViewModel

/**
 * The tracking of one waybill (the "code" or "waybill" extra the order lists, the home's recent
 * orders and the tracking search pass): its status history, the switch that registers the waybill
 * for tracking updates, and, while the backend allows it, cancelling the order with a reason chosen
 * in CancelReasonDialog.
 */
@AndroidEntryPoint
class DetailTrackingActivity : HiltDetailTrackingActivity() {

    private val viewModel: TrackingViewModel by viewModels()

    val binding: ToolbarScrollBinding by lazy { ToolbarScrollBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.actionButton.visibility = View.GONE
        binding.retryButton.visibility = View.GONE

        binding.retryButton.setOnClickListener { viewModel.searchTrackingByPhone(viewModel.phoneNo) }
        // The switch reflects registrationState; a user's tap asks the backend and the result
        // sets it back.
        binding.enableSwitch.setOnClickListener {
            if (binding.enableSwitch.isChecked) viewModel.registerTracking() else viewModel.unregisterTracking()
        }
        binding.actionButton.setOnClickListener {
            CancelReasonDialog.create(REQUEST_CANCEL_REASON, ArrayList(viewModel.cancelReasons))
                .show(supportFragmentManager, "Cancel Reason BSD")
        }
        supportFragmentManager.setFragmentResultListener(REQUEST_CANCEL_REASON, this) { _, bundle ->
            val reason = BundleCompat.getParcelable(bundle, "cancelReason", CancelReason::class.java)
            if (reason != null) viewModel.cancelOrder(reason, bundle.getString("optional"))
        }

        observeViewModel()
        if (savedInstanceState == null) viewModel.searchTrackingByPhone()
    }

    private fun observeViewModel() {
        viewModel.trackingResult.observe(this) { result ->
            binding.shimmerLayout.visibility = if (result is Resource.Loading) View.VISIBLE else View.GONE
            binding.retryButton.visibility = if (result is Resource.Error) View.VISIBLE else View.GONE
            when (result) {
                is Resource.Success -> {
                    val tracking = result.data
                    binding.titleText.text = tracking?.awb ?: viewModel.waybill
                    binding.subtitleText.text = tracking?.history?.firstOrNull()?.message?.let { it.en ?: it.id }.orEmpty()
                    binding.emptyLayout.visibility = if (tracking == null) View.VISIBLE else View.GONE
                    binding.listView.adapter = TrackingHistoryAdapter(tracking?.history.orEmpty())
                }
                is Resource.Error -> showErrorFeedback(binding.root, result.getErrorMessage())
                else -> Unit
            }
        }
        viewModel.registrationState.observe(this) { binding.enableSwitch.isChecked = it == true }
        viewModel.registrationResult.observe(this) { result ->
            if (result is Resource.Error) showErrorFeedback(binding.root, result.getErrorMessage())
        }
        // Only an order the backend reports cancellable offers the cancel button.
        viewModel.cancellableResult.observe(this) { result ->
            val cancellable = result is Resource.Success && result.data.cancellable
            binding.actionButton.visibility = if (cancellable) View.VISIBLE else View.GONE
        }
        viewModel.cancelResult.observe(this) { result ->
            when (result) {
                is Resource.Success -> {
                    // The caller's list is refreshed on return; the tracking here shows the
                    // cancellation.
                    setResult(RESULT_OK)
                    binding.actionButton.visibility = View.GONE
                    viewModel.searchTrackingByPhone(viewModel.phoneNo)
                }
                is Resource.Error -> showErrorFeedback(binding.root, result.getErrorMessage())
                else -> Unit
            }
        }
    }

    companion object {
        const val REQUEST_CANCEL_REASON = "id.evdabex.aca.order.view.ui.DetailTrackingActivity.REQUEST_CANCEL_REASON"
    }
}
