/*
 * Lets the user pick a pickup day and time slot, with the state kept in PickupTimeViewModel and
 * the chosen PickUpTimeOrder handed back to the caller through the Fragment Result API. Setup
 * waits until the view model's locale is non-null, because the day adapter needs that locale when
 * it is built. Taps in the adapters are forwarded to the view model, and its LiveData streams in
 * turn update the adapters, switch the loading, empty and error views, and deliver the final
 * result. A caller registers through setPickUpTimeListener to receive that result.
 */
package id.evdabex.aca.order.view.ui.createorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.adapter.PickUpAdapter
import app.adapter.PickUpTimeAdapter
import databinding.FragmentPickupTimeBinding
import app.order.viewmodel.PickupTimeViewModel
import app.result.Resource
import app.result.getErrorMessage
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import androidx.navigation.fragment.NavHostFragment
import id.evdabex.aca.R
import id.evdabex.aca.interactor_order.uimodel.PickUpData
import id.evdabex.aca.interactor_order.uimodel.PickUpTime
import id.evdabex.aca.interactor_order.uimodel.PickUpTimeOrder
import java.util.Locale

/**
 * Fragment to handle pickup time selection.
 *
 */
class PickupTimeFragment : BasePickupTimeBottomSheet() {
    companion object {
        /**
         * The key must be identical for setFragmentResult here and the listener in
         * setPickUpTimeListener, or the result is never delivered.
         */
        internal const val REQUEST_KEY = "id.evdabex.aca.order.view.ui.createorder.PickupTimeFragment.REQUEST_KEY"
        private const val PICKUP_TIME = "id.evdabex.aca.order.view.ui.createorder.PickupTimeFragment.PICKUP_TIME"

        /**
         * The listener is registered on the caller's parentFragmentManager, and setFragmentResult
         * sends on this sheet's parentFragmentManager, so both must share the same manager. A
         * bundle without a PickUpTimeOrder under PICKUP_TIME is silently ignored.
         */
        fun setPickUpTimeListener(fragment: Fragment, getPickUpTime :(PickUpTimeOrder) -> Unit) {
            fragment.parentFragmentManager.setFragmentResultListener(
                REQUEST_KEY,
                fragment
            ) { _, bundle: Bundle ->
                bundle.getParcelable<PickUpTimeOrder>(PICKUP_TIME)?.let {
                    getPickUpTime(it)
                }
            }
        }
    }

    private val viewModel: PickupTimeViewModel by viewModels()
    private var _binding: FragmentPickupTimeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * These casts only hold after setupRecyclerViews has installed the adapters, which is why
     * observeViewModel runs after initViews.
     */
    private val dayAdapter get() = binding.dayRecyclerView.adapter as PickUpAdapter
    private val timeAdapter get() = binding.timeRecyclerView.adapter as PickUpTimeAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPickupTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The null check filters an unset locale; each non-null emission runs the full setup.
        viewModel.locale.observe(viewLifecycleOwner) {
            it?.let {
                initViews()
                setupClickListeners()
                observeViewModel()
            }
        }
    }

    /**
     * Initializes views.
     */
    private fun initViews() {
        setupRecyclerViews()
    }

    /**
     * Sets up RecyclerViews with the necessary adapters and layout managers.
     */
    private fun setupRecyclerViews() {
        // Set the date recycler view
        binding.dayRecyclerView.adapter = PickUpAdapter(
            viewModel.locale.value ?: Locale.ENGLISH,
            object : PickUpAdapter.OnPickUpClickListener {
                override fun onPickUpSelected(pickUpData: PickUpData) {
                    // The selection comes back through selectedData, which highlights the day and
                    // fills the time grid.
                    viewModel.selectDate(pickUpData)
                }
            }
        )
        // Set the time recycler view
        binding.timeRecyclerView.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            // Row direction with flex-start packs the time chips left to right and wraps them onto
            // new lines.
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }

        // Set the adapter for the time recycler view
        binding.timeRecyclerView.adapter =
            PickUpTimeAdapter(object : PickUpTimeAdapter.PickUpTimeListener {
                override fun onTimeSelected(pickUpTime: PickUpTime) {
                    viewModel.selectTime(pickUpTime.pickUpTime)
                }

                override fun onAllSelected() {
                    // Null stands for the "all" option; selectedTime then reports it through its
                    // boolean second value.
                    viewModel.selectTime(null)
                }
            })
    }

    /**
     * Sets up click listeners for various UI components.
     */
    private fun setupClickListeners() {
        // This button is made visible only by the Error branch of loadState, so tapping it
        // requests the pickup times again.
        binding.submitTimeButton.setOnClickListener {
            viewModel.fetchPickUpTimes()
        }

        // Enabled only while a specific time or "all" is selected (see the selectedTime observer).
        binding.unspecifiedButton.setOnClickListener {
            viewModel.submitOrder()
        }
    }

    /**
     * Observes changes in data to update the UI accordingly.
     */
    private fun observeViewModel() {
        // The sheet closes on every emission, but the caller is notified only when pickUpTime is
        // non-empty, so an empty order closes without a result.
        viewModel.pickUpTimeOrderLive.observe(viewLifecycleOwner) {
            // If pickup time is not empty, send it as the fragment result, then navigate up
            if (it.pickUpTime.isNotEmpty()) {
                setFragmentResult(REQUEST_KEY, bundleOf(PICKUP_TIME to it))

            }
            NavHostFragment.findNavController(this).navigateUp()
        }

        viewModel.selectedData.observe(viewLifecycleOwner) {
            it?.let {
                dayAdapter.setSelectedDate(it)

                // A day without slots clears the time adapter with a (false, false) pair and shows
                // the empty message in place of the grid.
                if (it.pickUpTimeList.isEmpty()) {
                    timeAdapter.setItems(emptyList(), Pair(false, false))
                    binding.timeRecyclerView.visibility = View.GONE
                    binding.emptyStateLayout.visibility = View.VISIBLE
                    binding.submitTimeButton.visibility = View.GONE

                    binding.emptyStateText.text =
                        getString(R.string.pickup_time_empty_message)
                } else {
                    binding.emptyStateLayout.visibility = View.GONE
                    binding.timeRecyclerView.visibility = View.VISIBLE
                    binding.submitTimeButton.visibility = View.GONE

                    // The pair returned by checkTimeSlot is passed unchanged to the time adapter
                    // with the slots.
                    val time = viewModel.checkTimeSlot(it)
                    timeAdapter.setItems(it.pickUpTimeList, time)
                }
            }
        }

        viewModel.selectedTime.observe(viewLifecycleOwner) {
            // The first value is a specific time and the second is the "all" flag; either one
            // being set enables submission.
            it.first?.let {
                timeAdapter.selectTime(it)
            }
            if (it.second) {
                timeAdapter.selectAll()
            }

            binding.unspecifiedButton.isEnabled =  (it.first != null || it.second)
        }

        viewModel.pickUpDataList.observe(viewLifecycleOwner) {
            dayAdapter.submitList(it!!)
        }

        // Each Resource subtype toggles the loading view, the content group and the retry button
        // differently.
        viewModel.loadState.observe(viewLifecycleOwner) {
            it?.run {
                if (this is Resource.Loading) {
                    val loading = data
                    binding.loadingView.showLoading()
                    binding.loadingView.visibility = View.VISIBLE
                    binding.groupContent.visibility = View.GONE
                    binding.emptyStateLayout.visibility = View.GONE
                    binding.submitTimeButton.visibility = View.GONE
                }

                if (this is Resource.Success) {
                    val success = data
                    binding.loadingView.hideLoading()
                    binding.loadingView.visibility = View.GONE
                    // Success leaves the empty-state layout alone; the selectedData observer
                    // decides between the grid and the empty message.
                    binding.groupContent.visibility = View.VISIBLE
                }

                if (this is Resource.Error) {
                    val message = this.getErrorMessage()
                    val error = data
                    binding.loadingView.hideLoading()
                    binding.loadingView.visibility = View.GONE
                    // An error reuses the empty-state layout with the error text and reveals the
                    // retry button.
                    binding.emptyStateLayout.visibility = View.VISIBLE
                    binding.submitTimeButton.visibility = View.VISIBLE

                    binding.emptyStateText.text =
                        getString(R.string.pickup_time_error_message)
                }
                // Resetting to null stops LiveData from replaying the handled state to a later
                // observer. The null emission it triggers is skipped by the it?.run guard.
                viewModel.loadState.value = null
            }
        }
    }
}
