/*
 * Lets the user pick one service type from a list fetched by OrderCostViewModel, then returns the
 * choice to the calling screen. The tariffResult LiveData drives everything visible: Loading shows
 * a shimmer and blocks touches, Success fills the list and sets the action button, and Error shows
 * a snackbar. Tapping a row does not touch the adapter directly; it writes a new Success into
 * tariffResult, and the observer redraws from that. The action button stores the product code in
 * the activity-scoped view model, posts a ResultService fragment result and goes back, and callers
 * receive it through setResultListener.
 */
package id.evdabex.aca.order.view.ui.createorder

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import app.databinding3.WebListBinding
import app.order.ui.ServiceListAdapter
import app.order.viewmodel.OrderCostViewModel
import id.evdabex.aca.R
import app.util.ViewUtils
import androidx.fragment.app.activityViewModels
import app.util.WebViewExtensions.loadHtml
import com.google.android.material.appbar.AppBarLayout
import com.moengage.inapp.MoEInAppHelper
import id.evdabex.aca.order.viewmodel.createorder.CreateNewOrderViewModel
import id.evdabex.aca.interactor_order.uimodel.ResultService
import id.evdabex.aca.interactor_order.uimodel.Service
import app.result.Resource
import app.result.getData
import app.result.isLoading
import app.result.getErrorMessage

class ServiceTypeFragment : Hilt_ServiceTypeFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: WebListBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so the list and its selection go away with it, while
     * sharedViewModel is scoped to the activity and outlives this screen.
     */
    private val viewModel: OrderCostViewModel by viewModels(ownerProducer = { this })
    private val sharedViewModel: CreateNewOrderViewModel by activityViewModels()

    /**
     * The cast holds only after setupAdapter has assigned a ServiceListAdapter, so this must not
     * be read before setupUi runs.
     */
    private val serviceAdapter: ServiceListAdapter
        get() = binding.recyclerView.adapter as ServiceListAdapter

    private fun bindClickListeners() {
        binding.titleToolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.btnAction.clickWithDebounce {
            // With no data yet (loading, error or null), the click does nothing.
            val value = viewModel.tariffResult.value?.getData() ?: return@clickWithDebounce
            value.firstOrNull { it.isSelected }
                ?.let {
                    sharedViewModel.productCode = it.productCode
                    // Position and price are read from the view model as they stand at click time.
                    val result = ResultService(viewModel.position, it, viewModel.price)
                    setResultAndFinish(result)
                }
        }

        binding.tvNote.clickWithDebounce {
            Navigation.findNavController(binding.root).navigate(
                ServiceTypeFragmentDirections.actionFromServiceTypeToFrozenTncMore()
            )
        }
    }

    private fun observeViewModel() {
        viewModel.servicePage.observe(viewLifecycleOwner) { serviceLiveData ->
            serviceLiveData?.let {
                binding.containerLayout.visibility = View.VISIBLE
                binding.tvTitle.text = it.title
                if (it.content.isNotEmpty()) {
                    // The page content is inserted into the body unescaped, and the styles are
                    // applied only through this wrapper.
                    val values = "<html><head><style type=\"text/css\">@font-face { font-family: 'aca-sans'; src: url('fonts/evdabex_sans_light.ttf');}html {width:100%; height: 100%; margin: 0px; padding: 0px;}body {font-family: 'aca-sans'; font-size: 12px; color:#757575; text-align:justify; word-wrap:break-word; width:100%; height: 100%;margin: 0px; padding: 0px; line-height: 16px; letter-spacing: 0.4px;}ul {padding-left:1.2em; padding-right:1.2em}ul li { padding: 5px 0px;}</style></head><body>${it.content}</body></html>"
                    loadHtml(binding.webView, values)
                    binding.webView.setBackgroundColor(Color.TRANSPARENT)
                }
            } ?: run {
                // A null page hides the whole note container instead of leaving stale text.
                binding.containerLayout.visibility = View.GONE
            }
        }

        viewModel.tariffResult.observe(viewLifecycleOwner) { result ->
            if (result == null) {
                return@observe
            }
            if (result is Resource.Loading) {
                binding.shimmerLayout.startShimmer()
                binding.shimmerLayout.visibility = View.VISIBLE
                // Touches on the whole window stay blocked until the Success or Error branch below
                // clears the flag.
                requireActivity().window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
            }
            if (result is Resource.Success) {
                binding.shimmerLayout.stopShimmer()
                binding.shimmerLayout.visibility = View.GONE
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                serviceAdapter.submitList(result.data)

                if (result.data.isNullOrEmpty()) {
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                }

                // enabled only when a service other than the current one is selected
                val selected = result.data?.firstOrNull { it.isSelected }
                binding.btnAction.isEnabled = if (selected != null) {
                    selected.productName != viewModel.service?.productName
                } else {
                    false
                }
            }
            if (result is Resource.Error) {
                val message = result.getErrorMessage()
                binding.shimmerLayout.stopShimmer()
                binding.shimmerLayout.visibility = View.GONE
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                ViewUtils.showSnackbar(
                    binding.root,
                    message
                )
            }
        }
    }

    private fun setupToolbar() {
        (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).let {
            // A layout that sets no behavior leaves this null, so one is created here before the
            // drag callback is attached.
            if (it.behavior == null) {
                it.behavior = AppBarLayout.Behavior()
            }
            (it.behavior as AppBarLayout.Behavior).setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                // Stops the user from collapsing or expanding the app bar by dragging it.
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return false
                }
            })
        }
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.titleToolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.service_type_title)
        }
    }

    private fun setupUi() {
        setupToolbar()
        setupAdapter()
    }

    private fun setResultAndFinish(result: ResultService) {
        // The result is posted before leaving, so a listener registered through setResultListener
        // receives it once it is started again.
        setFragmentResult(
            resultKey,
            bundleOf(resultData to result)
        )
        requireActivity().onBackPressed()
    }

    private fun setupAdapter() {
        binding.recyclerView.adapter =
            ServiceListAdapter(adapterListener, true)
    }

    /**
     * Each tap rebuilds the whole list from currentList. For example, with A selected among A, B
     * and C, tapping B yields A=false, B=true and C=false, and rows sharing a productCode are all
     * marked.
     */
    private val adapterListener = object : ServiceListAdapter.OnServiceClickListener {
        override fun onServiceClick(service: Service) {
            actionWithDebounce {
                // Writing to tariffResult triggers the observer, which re-submits the list and
                // re-evaluates the action button.
                viewModel.tariffResult.value = Resource.Success(serviceAdapter.currentList.map {
                    it.copy(isSelected = service.productCode == it.productCode)
                })

            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Added with the fragment as lifecycle owner, so it only intercepts back while this
        // fragment is active.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Handle the back button event
                if (this.isEnabled) {
                    // Back is swallowed while the tariff request is loading, which matches the
                    // touch blocking above.
                    if (viewModel.tariffResult.value.isLoading()) {
                        return
                    }
                    // Disabling itself first lets the next onBackPressed skip this callback and
                    // reach the next handler, rather than looping back in here.
                    this.isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WebListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the destroyed view hierarchy from being held while the
        // fragment lives on.
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The in-app context is set to "service" on every resume, before any in-app message is
        // requested.
        MoEInAppHelper.getInstance().setInAppContext(setOf("service"))
        MoEInAppHelper.getInstance().showInApp(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null temporary order means there is nothing to edit, so the host activity is closed.
        viewModel.orderTemporaryLiveData.observe(viewLifecycleOwner) {
            it ?: requireActivity().finish()
        }
        setupUi()
        bindClickListeners()
        observeViewModel()
    }

    companion object {
        private const val resultKey =
            "id.evdabex.aca.order.view.ui.createorder.servicetypefragment.RESULT_KEY"
        private const val resultData =
            "id.evdabex.aca.order.view.ui.createorder.servicetypefragment.SERVICE_TYPE"

        /**
         * The result is posted on this fragment's parentFragmentManager, so the caller must share
         * that same manager for the listener to fire. The listener follows the lifecycle of the
         * given fragment.
         */
        fun setResultListener(fragment: Fragment, onResult: (ResultService) -> Unit) {
            fragment.parentFragmentManager.setFragmentResultListener(resultKey, fragment) { _, bundle ->
                bundle.getParcelable<ResultService>(resultData)?.let {
                    onResult(it)
                }
            }
        }
    }
}
