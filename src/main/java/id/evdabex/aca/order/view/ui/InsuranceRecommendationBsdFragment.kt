/*
 * Bottom sheet that offers insurance for the orders passed in through navigation arguments. With a
 * single order it shows that order's first positive-fee insurance, with two buttons. With several
 * orders it shows a horizontal checkbox list and gathers ticked orders in `selectedOrders`. Every
 * button posts a fragment result under RESULT_KEY whose INSURANCE entry is an array of
 * OrderTemporary, either the chosen orders or an empty array, then navigates up. Caller fragments
 * receive that array through listenForResult. Only one of the two bindings is inflated, chosen by
 * `isMultiOrder`, and both are cleared in onDestroyView.
 */
package id.evdabex.aca.order.view.ui

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.InsuranceListAdapter
import app.databinding3.ActionListBinding
import app.databinding3.ActionSheetBinding
import app.inject.order.OrderListFragmentArgs
import id.evdabex.aca.R
import app.util.FormatUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary

class InsuranceRecommendationBsdFragment : BottomSheetDialogFragment() {
    private var singleBinding: ActionSheetBinding? = null
    private var listBinding: ActionListBinding? = null

    /**
     * Despite the name, this holds the navigation arguments: `isMultiOrder` picks the layout and
     * `orderList` supplies the orders.
     */
    private val viewModel: OrderListFragmentArgs by navArgs()

    private var resultSet = false
    /**
     * Orders in the order they were ticked; unticking removes by the `position` field.
     */
    private val selectedOrders: ArrayList<OrderTemporary> = arrayListOf()

    /**
     * Throw if used before onCreateView, after onDestroyView, or for the mode that was not
     * inflated.
     */
    private val singleBinder get() = singleBinding !!
    private val listBinder get() = listBinding !!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the binding for the current mode is inflated; the other stays null.
        return if (viewModel.isMultiOrder) {
            listBinding = ActionListBinding.inflate(inflater, container, false)

            listBinder.root
        } else {
            singleBinding = ActionSheetBinding.inflate(inflater, container, false)

            singleBinder.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        singleBinding = null
        listBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (! viewModel.isMultiOrder) {
            // `first()` throws NoSuchElementException when `orderList` is empty.
            val order = viewModel.orderList.first()

            singleBinder.apply {
                // The first insurance with a positive fee; with none, title and message are empty
                // and the fee shows 0.
                val insurance = order.insuranceList.find { it.insuranceFee > 0 }
                val title = insurance?.insuranceName ?: ""
                val message = insurance?.insuranceDesc ?: ""

                labelTwo.text = title

                // The flags overload of Html.fromHtml exists from API 24; below that the message
                // is shown as raw text with its markup unparsed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    labelOne.text =
                        Html.fromHtml(
                            message,
                            Html.FROM_HTML_MODE_LEGACY
                        )
                } else {
                    labelOne.text = message
                }

                labelThree.text = requireContext().getString(
                    R.string.insurance_fee_format,
                    FormatUtils.instance.formatThousands(insurance?.insuranceFee.toString(), "0")
                )

                // The secondary button sends this order as a one-element result; the primary
                // button sends an empty one.
                secondaryButton.setOnClickListener { onItemConfirmClick(order, it) }
                primaryButton.setOnClickListener { onItemSkipClick(it) }
            }
        } else {
            listBinder.apply {
                // Confirm is only enabled while at least one order is selected
                cancelButton.isEnabled = false
                itemList.adapter = InsuranceListAdapter(
                    requireContext(),
                    dataList = viewModel.orderList.asList(),
                    clickEvent = { item, isChecked ->
                        if (isChecked) {
                            selectedOrders.add(item)
                        } else {
                            // Matching by `position` finds the stored entry even when the adapter
                            // passes a different instance. For example, selected positions [2, 5]
                            // and unticking 5 gives index 1, which leaves [2]; a miss gives -1 and
                            // nothing is removed.
                            selectedOrders.indexOfFirst {
                                it.position == item.position
                            }.let {
                                if (it != - 1) selectedOrders.removeAt(it)
                            }
                        }

                        cancelButton.isEnabled = selectedOrders.isNotEmpty()
                    }
                )

                // Orders scroll sideways, not down.
                itemList.layoutManager =
                    LinearLayoutManager(
                        requireContext(),
                        RecyclerView.HORIZONTAL,
                        false
                    )

                // `cancelButton` posts the ticked orders through onConfirmClick, and `saveButton`
                // posts an empty array through onCancelClick.
                cancelButton.setOnClickListener { onConfirmClick(it) }
                saveButton.setOnClickListener { onCancelClick(it) }
            }
        }
    }

    private fun onConfirmClick(view: View) {
        resultSet = true

        setFragmentResult(
            RESULT_KEY, bundleOf(
                INSURANCE to selectedOrders.toTypedArray()
            )
        )

        findNavController().navigateUp()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        setFragmentResult(
            RESULT_KEY, bundleOf(
                INSURANCE to emptyArray<OrderTemporary>()
            )
        )

        findNavController().navigateUp()
    }

    private fun onItemConfirmClick(order: OrderTemporary, view: View) {
        resultSet = true
        selectedOrders.add(order)

        setFragmentResult(
            RESULT_KEY, bundleOf(
                INSURANCE to selectedOrders.toTypedArray()
            )
        )

        findNavController().navigateUp()
        dismiss()
    }

    private fun onItemSkipClick(view: View) {
        setFragmentResult(
            RESULT_KEY, bundleOf(
                INSURANCE to emptyArray<OrderTemporary>()
            )
        )

        findNavController().navigateUp()
    }

    companion object {
        const val RESULT_KEY = "id.evdabex.aca.order.view.ui.InsuranceRecommendationBsdFragment.RESULT_KEY"
        const val INSURANCE = "id.evdabex.aca.order.view.ui.InsuranceRecommendationBsdFragment.INSURANCE"

        /**
         * The listener goes on the caller's parentFragmentManager with the caller as lifecycle
         * owner, so results arrive only while it is at least started. A later registration for the
         * same key replaces this one.
         */
        fun listenForResult(
            fragment: Fragment,
            onResult: (Array<OrderTemporary>) -> Unit
        ) {
            fragment
                .parentFragmentManager
                .setFragmentResultListener(
                    RESULT_KEY,
                    fragment,
                    { key, bundle -> handleResult(onResult, key, bundle) }
                )
        }

        private fun handleResult(
            onResult: (Array<OrderTemporary>) -> Unit,
            key: String,
            bundle: Bundle
        ) {
            // Entries that are not OrderTemporary are dropped by the safe cast, so [a, b] reaches
            // onResult as [a, b] and an empty array as an empty array; `!!` throws if INSURANCE is
            // missing from the bundle.
            val result = bundle.getParcelableArray(INSURANCE)

            onResult(
                result?.mapNotNull { it as? OrderTemporary }
                    ?.toTypedArray()!!
            )
        }
    }
}
