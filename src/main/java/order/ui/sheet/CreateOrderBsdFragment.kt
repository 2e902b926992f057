/*
 * Shows a bottom sheet where the user picks pick-up or drop-off and hands the choice back to the
 * parent fragment manager as a fragment result. newInstance packs the request key, the two enable
 * flags, an optional param and a filtered service type into arguments. onCreateView reads them
 * back and pushes the flags into the view model, whose tariffResult then enables or disables the
 * header and body containers. For a solrelix param, onViewCreated starts a load whose orderResult
 * toggles the loading dividers and stores either the result or error text in param. sendResult
 * runs from the submit button once a type is chosen, or directly on a load error, and dismisses
 * the sheet.
 */
package order.ui.sheet

import android.app.Dialog
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.databinding2.AbstractProfileCardBinding
import app.order.viewmodel.SolrelixOrderViewModel
import app.result.Resource
import app.result.ResultUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.evdabex.aca.interactor_order.uimodel.CreateOrderBsdParam
import id.evdabex.aca.interactor_order.uimodel.CreateOrderBsdParamSolrelix
import id.evdabex.aca.R

class CreateOrderBsdFragment : id.evdabex.aca.order.view.ui.createorder.BaseOrderBottomSheetFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so requireBinding throws outside that
     * window.
     */
    private var binding: AbstractProfileCardBinding? = null
    /**
     * Empty means nothing chosen yet; onSubmitClicked relies on this, and onCreateView resets it
     * for each new view.
     */
    private var orderType = ""

    private val viewModel by viewModels<SolrelixOrderViewModel>()

    /**
     * Read from the EXTRA argument, then replaced by copies carrying the load result or error
     * text, so sendResult sends the latest state.
     */
    private var param: CreateOrderBsdParam? = null

    private fun requireBinding() = binding!!

    /**
     * Selects the body and unselects the header, so only one option looks chosen, then enables the
     * action button.
     */
    private fun onDropOffClicked(view: View) {
        orderType = "CREATEORDER_drop_off"
        requireBinding().headerContainer.isSelected = false
        requireBinding().bodyContainer.isSelected = true
        requireBinding().actionButton.isEnabled = true
    }

    private fun onPickUpClicked(view: View) {
        orderType = "CREATEORDER_pick_up"
        requireBinding().headerContainer.isSelected = true
        requireBinding().bodyContainer.isSelected = false
        requireBinding().actionButton.isEnabled = true
    }

    /**
     * A tap while orderType is still empty does nothing.
     */
    private fun onSubmitClicked(view: View) {
        if (orderType.isNotEmpty()) sendResult()
    }

    private fun sendResult() {
        // An absent request key becomes the empty string, and the result is still posted under it.
        val requestKey = arguments
                ?.getString("id.evdabex.aca.order.view.ui.createorder.CreateOrderBsdFragment.REQUEST_KEY")
                .orEmpty()
        // ORDER_TYPE can be empty here when reached from a load error, since no choice is needed
        // on that path.
        parentFragmentManager.setFragmentResult(requestKey, bundleOf(
                "ORDER_TYPE" to orderType,
                "EXTRA" to param,
                "SERVICE_TYPE" to arguments?.getString("SERVICE_TYPE_TEMP").orEmpty()
        ))
        dismiss()
    }

    private fun observeViewModel() {
        // Enables each container from the flags given in onCreateView, e.g. PICKUP_ENABLE false
        // leaves the header disabled; the viewLifecycleOwner stops updates once the view is
        // destroyed.
        viewModel.tariffResult.observe(viewLifecycleOwner) {
            requireBinding().headerContainer.isEnabled = it.isPickupEnabled
            requireBinding().bodyContainer.isEnabled = it.isDropoffEnabled
        }
        viewModel.orderResult.observe(viewLifecycleOwner) {
            // On success the dividers hide, both options appear and the loaded data is kept in
            // param for sendResult.
            if (it is Resource.Success) {
                requireBinding().dividerTop.visibility = View.GONE
                requireBinding().dividerBottom.visibility = View.GONE
                requireBinding().headerContainer.visibility = View.VISIBLE
                requireBinding().bodyContainer.visibility = View.VISIBLE
                param = (param as CreateOrderBsdParamSolrelix).copy(result = it.data)
            }
            // While loading, the dividers show and both options are hidden, so neither can be
            // tapped.
            if (it is Resource.Loading) {
                requireBinding().dividerTop.visibility = View.VISIBLE
                requireBinding().dividerBottom.visibility = View.VISIBLE
                requireBinding().headerContainer.visibility = View.GONE
                requireBinding().bodyContainer.visibility = View.GONE
            }
            if (it is Resource.Error) {
                val rawMessage = ResultUtils.getErrorMessage(it)
                // Error code -21 is shown with its own message
                val errorMessage =
                        if (rawMessage.contains("-21")) getString(R.string.order_error_21)
                        else rawMessage
                // An error stores the shown message in param and sends the result at once, which
                // also dismisses the sheet.
                param = (param as CreateOrderBsdParamSolrelix).copy(errorText = errorMessage)
                sendResult()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AbstractProfileCardBinding.inflate(inflater, container, false)
        // Cleared so a recreated view starts with no option chosen, matching the disabled action
        // button.
        orderType = ""

        param = arguments?.getParcelable("EXTRA")
        // Missing flags default to false, so both containers start disabled unless newInstance got
        // true.
        viewModel.updateTariffResult(
                isPickUpEnabled = arguments?.getBoolean("PICKUP_ENABLE", false) ?: false,
                isDropOffEnabled = arguments?.getBoolean("DROPOFF_ENABLE", false) ?: false
        )

        return requireBinding().root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()

        // The first matching state wins: the negated state_enabled entry matches a disabled view,
        // the second an enabled one.
        val avatarDrawable = StateListDrawable().apply {
            addState(
                    intArrayOf(-android.R.attr.state_enabled),
                    AppCompatResources.getDrawable(requireContext(), R.drawable.avatar_disabled)
            )
            addState(
                    intArrayOf(android.R.attr.state_enabled),
                    AppCompatResources.getDrawable(requireContext(), R.drawable.avatar_enabled)
            )
        }
        val badgeDrawable = StateListDrawable().apply {
            addState(
                    intArrayOf(-android.R.attr.state_enabled),
                    AppCompatResources.getDrawable(requireContext(), R.drawable.badge_disabled)
            )
            addState(
                    intArrayOf(android.R.attr.state_enabled),
                    AppCompatResources.getDrawable(requireContext(), R.drawable.badge_enabled)
            )
        }

        requireBinding().apply {
            avatarImage.background = avatarDrawable
            badgeImage.background = badgeDrawable

            nameText.setText(R.string.order_pick_up_name)

            phoneText.setText(R.string.order_pick_up_phone)
            emailText.setText(R.string.order_pick_up_email)
            addressText.setText(R.string.order_pick_up_address)
            // The pick-up texts and the pick-up flag are the header's, the drop-off flag the body's.
            headerContainer.setOnClickListener(::onPickUpClicked)
            bodyContainer.setOnClickListener(::onDropOffClicked)
            actionButton.setOnClickListener(::onSubmitClicked)

            val currentParam = param
            // A smart cast needs the local copy, since param is a mutable property.
            if (currentParam is CreateOrderBsdParamSolrelix) {
                // Only a solrelix param starts a load. Any other param, or none, skips it.
                viewModel.loadSolrelixOrder(currentParam.idSolrelix)
            }
        }
    }

    companion object {

        fun newInstance(requestKey: String, isDropOffEnabled: Boolean = false, isPickUpEnabled: Boolean = false, route: String, param: CreateOrderBsdParam? = null) = CreateOrderBsdFragment().apply {
            // Only known service types are passed on, anything else becomes empty
            val serviceTypeTemp = when (route) {
                "ND" -> "ND"
                "SD" -> "SD"
                "BIG" -> "BIG"
                "ECO" -> "ECO"
                "ICE" -> "ICE"
                "REG" -> "REG"
                else -> ""
            }

            // These keys must match those read in onCreateView and sendResult.
            arguments = bundleOf(
                    "id.evdabex.aca.order.view.ui.createorder.CreateOrderBsdFragment.REQUEST_KEY" to requestKey,
                    "DROPOFF_ENABLE" to isDropOffEnabled,
                    "PICKUP_ENABLE" to isPickUpEnabled,
                    "EXTRA" to param,
                    "SERVICE_TYPE_TEMP" to serviceTypeTemp
            )
        }
    }
}
