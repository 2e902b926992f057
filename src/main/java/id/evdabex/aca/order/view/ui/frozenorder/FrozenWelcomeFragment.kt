/*
 * Shows a welcome page for an order flow, putting the view model's page title into subtitleText,
 * its info into titleText and its image into the image view. onViewCreated sets up the toolbar and
 * the MINICARGO view state, then wires clicks, then starts observing. The view model's orderType
 * picks the toolbar title, whether the texts show, and which route the button takes. The binding
 * exists only between onCreateView and onDestroyView.
 */
package id.evdabex.aca.order.view.ui.frozenorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.databinding3.WebPageBinding
import id.evdabex.aca.R
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.navigation_param.OrderDetailV2Param
import com.moengage.inapp.MoEInAppHelper
import order.model.OrderType
import order.viewmodel.OrderViewModel

@AndroidEntryPoint
class FrozenWelcomeFragment : Hilt_FrozenWelcomeFragment() {

    private var _binding: WebPageBinding? = null
    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView, since
     * _binding is null then.
     */
    private val binding get() = checkNotNull(_binding)

    private val viewModel: OrderViewModel by viewModels()

    private fun bindClickListeners() {
        binding.toolbar.setNavigationOnClickListener { view -> navigateBack(view) }
        binding.button.setOnClickListener { view -> navigateToOrderDetails(view) }
    }

    private fun navigateBack(view: View) {
        requireActivity().onBackPressed()
    }

    private fun navigateToOrderDetails(view: View) {
        // MINICARGO orders go to orderDetailV2Fragment with a PickUp param holding copies of the
        // lists made by toList. Every other type uses the generated action, which passes the lists
        // as they stand.
        if (viewModel.orderType == OrderType.MINICARGO) {
            val param = OrderDetailV2Param.PickUp(
                viewModel.orderList.toList(),
                viewModel.orderBundle,
                viewModel.draftOrderBundle,
                viewModel.draftOrderList.toList()
            )

            // Inclusive pop removes landingFragment and everything above it, this fragment
            // included, so Back from the details screen does not return here.
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.landingFragment, true, false)
                .build()

            findNavController().navigate(
                R.id.orderDetailV2Fragment,
                bundleOf("param" to param),
                navOptions
            )
        } else {
            val action = FrozenWelcomeFragmentDirections
                .actionFrozenWelcomeToOrderDetails(
                    viewModel.orderBundle,
                    viewModel.orderList,
                    viewModel.draftOrderBundle,
                    viewModel.draftOrderList
                )

            binding.root.findNavController().navigate(action)
        }
    }

    private fun observeData() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and binding is
        // never read while null.
        viewModel.eventLiveData.observe(viewLifecycleOwner) { page ->
            page?.let {
                binding.subtitleText.text = it.title
                binding.titleText.text = it.info

                // An empty image string skips loading and leaves the image view as the layout set
                // it.
                if (it.image.isNotEmpty()) Glide.with(requireContext())
                    .load(it.image)
                    .into(binding.image)
            }
        }
    }

    private fun setupToolbar() {
        val layoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        // Creates a Behavior only when the layout set none, so the cast below has one to work on.
        if (layoutParams.behavior == null) {
            layoutParams.behavior = AppBarLayout.Behavior()
        }
        (layoutParams.behavior as AppBarLayout.Behavior).setDragCallback(object :
            AppBarLayout.Behavior.DragCallback() {
            // Returning false stops the user from dragging the app bar itself.
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })

        val toolBar = binding.toolbar

        (requireActivity() as AppCompatActivity).setSupportActionBar(toolBar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply{
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = if (viewModel.orderType == OrderType.MINICARGO) getString(R.string.title_cargo) else getString(R.string.orders)
        }
    }

    private fun setupViews() {
        setupToolbar()

        // The texts are still filled in observeData but stay hidden for MINICARGO.
        if (viewModel.orderType == OrderType.MINICARGO) {
            binding.subtitleText.visibility = View.GONE
            binding.titleText.visibility = View.GONE
            binding.button.text = getString(R.string.back_to_shipment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = WebPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the reference lets the view hierarchy be freed while the fragment stays on the
        // back stack.
        _binding = null;
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Resets the in-app messaging context on every resume, not only on first display.
        MoEInAppHelper.getInstance().resetInAppContext()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        bindClickListeners()
        observeData()
    }
}
