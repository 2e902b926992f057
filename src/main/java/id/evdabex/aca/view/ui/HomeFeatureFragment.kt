/*
 * Shows a list of home features and starts loading it only when the parent fragment's
 * HomeViewModel reports that its menu is loaded. onCreate hands the parent's eligibility data to
 * FeatureListViewModel. onViewCreated installs the adapter and then observes the merged feature
 * result. Loading shows a shimmer, Success shows or hides the section depending on whether any
 * features came back, and Error hides it. Feature taps are passed up to the parent listener.
 */
package id.evdabex.aca.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ShimmerListBinding2
import app.news.ParentAwareFragment
import app.orders.ui.HomeFeatureAdapter
import app.result.Resource
import app.result.ResultUtils
import app.viewmodel2.FeatureListViewModel
import app.viewmodel2.HomeViewModel
import id.evdabex.aca.interactor_common.uimodel.HomeFeature

class HomeFeatureFragment : Hilt_HomeFeatureFragment() {

    // Extra top offset when the layout is drawn behind the status bar.
    private val topInset by lazy {
        activity?.let {
            val mWindow = it.window
            if ((mWindow.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0) {
                50
            } else {
                0
            }
        } ?: 0
    }


    /**
     * Set only between onCreateView and onDestroyView. It is cleared on destroy so the old view
     * hierarchy is not kept after the view is gone.
     */
    private var binding: ShimmerListBinding2? = null

    private val requireBinding get() = binding!!

    /**
     * Valid only after setupViews has installed a HomeFeatureAdapter, so observers that use it are
     * registered after setupViews.
     */
    private val adapter: HomeFeatureAdapter get() = requireBinding.itemsRecycler.adapter as HomeFeatureAdapter

    private val featureViewModel: FeatureListViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so this fragment shares the parent's HomeViewModel instance
     * instead of creating its own.
     */
    private val homeViewModel: HomeViewModel by viewModels(ownerProducer = { requireParentFragment() })

    companion object {
        fun newInstance(title: String) = HomeFeatureFragment().apply {
            val bundle = Bundle()
            bundle.putString("title", title)
            arguments = bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        featureViewModel.observeProStatus(homeViewModel.aaproEligibility)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ShimmerListBinding2.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModels()
    }

    private fun observeViewModels() {
        // Tied to viewLifecycleOwner, so updates stop with the view and do not reach a null
        // binding.
        featureViewModel.mergedFeatures.observe(viewLifecycleOwner) {
            it?.let { result ->
                if (result is Resource.Loading) {
                    requireBinding.containerLayout.visibility = View.GONE
                    requireBinding.shimmerLayout.visibility = View.VISIBLE
                    requireBinding.rootLayout.visibility = View.VISIBLE
                }

                if (result is Resource.Success) {
                    requireBinding.containerLayout.visibility = View.VISIBLE
                    requireBinding.shimmerLayout.visibility = View.GONE
                    // An empty list hides the whole section rather than showing an empty recycler.
                    if (result.data.isEmpty()) {
                        requireBinding.rootLayout.visibility = View.GONE
                    } else {
                        adapter.submitList(result.data)
                        // Keeps the first feature in view after the list is replaced.
                        requireBinding.itemsRecycler.scrollToPosition(0)
                        requireBinding.rootLayout.visibility = View.VISIBLE
                    }
                }

                if (result is Resource.Error) {
                    ResultUtils.getErrorMessage(result)
                    requireBinding.rootLayout.visibility = View.GONE
                    requireBinding.shimmerLayout.visibility = View.GONE
                }
            }
        }
        homeViewModel.isMenuLoaded.observe(
            viewLifecycleOwner
        ) {
            // Only a true value starts a load; each later true emission triggers another load.
            if (it) {
                featureViewModel.loadFeatures()
            }
        }
    }


    private fun setupViews() {
        requireBinding.itemsRecycler.apply {
            setHasFixedSize(true)
            adapter = HomeFeatureAdapter(featureClickListener)
        }
        requireBinding.emptyText.text = arguments?.getString("title")
    }

    /**
     * Created as a property initializer, so it already exists when setupViews passes it to the
     * adapter.
     */
    private val featureClickListener = object : HomeFeatureAdapter.FeatureClickListener {
        override fun onFeatureClick(homeFeature: HomeFeature) {
            parentListener?.onClickFeature(homeFeature)
        }
    }
}
