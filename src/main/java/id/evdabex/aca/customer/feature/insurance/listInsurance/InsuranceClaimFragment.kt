package id.evdabex.aca.customer.feature.insurance.listInsurance

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.claimtype.ClaimTypeBottomSheet
import app.claimtype.FilterDate
import app.claimtype.InsuranceClaimListViewModel
import app.result.Resource
import app.ui.binding.CardDetailBinding
import app.ui.binding.SwipeRefreshFormBinding
import app.util.FormatUtils
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.R
import id.evdabex.aca.customer.view.ui.insurance.InsuranceClaimDetailsActivity
import id.evdabex.aca.interactor_customer.uimodel.InsuranceDetail
import id.evdabex.aca.interactor_customer.uimodel.insurance.CreateInsuranceClaimSubmit

/**
 * The claim list, first screen of the insurance claim graph: the user's claims of the last 90 days
 * (searchable by waybill, refreshed by a pull, paged at the end), each opening its details; the
 * action button starts a new claim. Opened with routingId CREATE_INSURANCE_CLAIM_PAGE it goes on to
 * the new claim at once.
 */
@AndroidEntryPoint
class InsuranceClaimFragment : Hilt_InsuranceClaimFragment() {

    private val viewModel: InsuranceClaimListViewModel by viewModels()
    private var binding: SwipeRefreshFormBinding? = null
    private val claimAdapter = ClaimAdapter { openDetail(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = SwipeRefreshFormBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        (requireActivity() as AppCompatActivity).setSupportActionBar(b.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.insuranceClaimListTitle)
        }
        b.actionButton.text = getString(R.string.insuranceClaimCreate)
        b.listView.layoutManager = LinearLayoutManager(requireContext())
        b.listView.adapter = claimAdapter
        b.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1)) viewModel.loadNextPage()
            }
        })
        b.refreshLayout.setOnRefreshListener { viewModel.reloadClaims() }
        b.inputField.setOnEditorActionListener { field, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.keyword = field.text?.toString().orEmpty()
                viewModel.reloadClaims()
                true
            } else false
        }
        b.actionButton.clickWithDebounce { createClaim() }
        // The date filter: its chip shows the range the list holds and opens the filter sheet.
        b.layoutTwo.setOnClickListener { openDateFilter() }
        // The claim type filter: its chip shows the chosen type and opens the claim type sheet.
        b.layoutThree.setOnClickListener { openClaimTypeFilter() }
        viewModel.selectedOption.observe(viewLifecycleOwner) { option ->
            binding?.labelOne?.text = option?.description ?: getString(R.string.custclose_claim_type_all)
        }
        viewModel.filterDateLiveData.observe(viewLifecycleOwner) { filter ->
            binding?.labelTwo?.text = filter?.let { FilterBottomSheet.formatLabel(requireContext(), it) }
        }

        viewModel.listLiveData.observe(viewLifecycleOwner) { result ->
            val bind = binding ?: return@observe
            bind.progressBar.visibility = if (result is Resource.Loading) View.VISIBLE else View.GONE
            if (result !is Resource.Loading) bind.refreshLayout.isRefreshing = false
            if (result is Resource.Success) {
                val claims = result.data.filterIsInstance<InsuranceDetail>()
                claimAdapter.submit(claims)
                bind.titleText.visibility = if (claims.isEmpty()) View.VISIBLE else View.GONE
                bind.titleText.text = getString(R.string.insuranceClaimListEmpty)
            }
        }

        if (savedInstanceState == null && arguments?.getString("routingId") == "CREATE_INSURANCE_CLAIM_PAGE") {
            arguments?.remove("routingId")
            createClaim()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun createClaim() {
        findNavController().navigate(
            InsuranceClaimFragmentDirections.actionInsuranceClaimFragmentToCreateClaimDetailsFragment(
                CreateInsuranceClaimSubmit("", "", "", "", customerId = "")
            )
        )
    }

    private fun openClaimTypeFilter() {
        // The options are the claim types the list loaded; a reset shows every type again.
        val options = (viewModel.detailLiveData.value as? Resource.Success)?.data ?: return
        ClaimTypeBottomSheet(
            viewModel.selectedOption.value?.claimType,
            options,
            onResult = { viewModel.setSelectedOption(it); viewModel.reloadClaims() },
            onReset = { viewModel.setSelectedOption(null); viewModel.reloadClaims() }
        ).show(childFragmentManager, "filterClaimType")
    }

    private fun openDateFilter() {
        // A reset goes back to the 90-day default; either way the list reloads from its first page.
        FilterBottomSheet(
            viewModel.filterDateLiveData.value,
            onReset = onDateReset,
            onResult = onDateResult
        ).show(childFragmentManager, "filterDate")
    }

    // The date sheet holds its callbacks only weakly: the screen keeps them while it lives, so a
    // garbage collection while the sheet is open doesn't lose the user's choice.
    private val onDateResult: (FilterDate) -> Unit = { viewModel.selectFilterDate(it); viewModel.reloadClaims() }
    private val onDateReset: () -> Unit = { viewModel.selectFilterDate(null); viewModel.reloadClaims() }

    private fun openDetail(detail: InsuranceDetail) {
        startActivity(Intent(requireContext(), InsuranceClaimDetailsActivity::class.java).putExtra("insuranceClaimData", detail))
    }

    /** One card per claim: waybill, claim type, status, claim date and receiver; a tap opens it. */
    private class ClaimAdapter(private val onClick: (InsuranceDetail) -> Unit) : RecyclerView.Adapter<ClaimAdapter.Holder>() {
        private val claims = ArrayList<InsuranceDetail>()

        class Holder(val binding: CardDetailBinding) : RecyclerView.ViewHolder(binding.getRoot())

        fun submit(list: List<InsuranceDetail>) {
            claims.clear()
            claims.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount() = claims.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(CardDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)!!)

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val claim = claims[position]
            holder.binding.codeText.text = claim.waybillNo
            holder.binding.titleText.text = claim.claimTypeDescription.orEmpty()
            holder.binding.statusText.text = claim.statusMessage.orEmpty()
            holder.binding.dateText.text = FormatUtils.instance.formatDate(
                FormatUtils.instance.parseDate(claim.claimCreatedTimestamp, "yyyy-MM-dd HH:mm:ss", null), "dd MMM yyyy", null
            )
            holder.binding.subtitleText.text = listOfNotNull(claim.receiverName, claim.receiverCityName).joinToString(" - ")
            holder.itemView.setOnClickListener { onClick(claim) }
        }
    }
}
