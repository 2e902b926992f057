/*
 * A bottom sheet that lets the user tick entries in a searchable list and sends the ticked codes
 * back to the caller as a fragment result. The view model holds the selection, the filtering and
 * the request key, and the sheet observes it to refresh the adapter, the select-all label and the
 * submit button. Posting a result closes the sheet: the submit button posts with actionResult
 * "button" and sets resultSent, and onDismiss posts "dismiss" only when that flag is still false.
 */
package id.evdabex.aca.order.view.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.SearchFormBinding
import id.evdabex.aca.R
import id.evdabex.aca.interactor_order.uimodel.EcommerceList
import id.evdabex.aca.order.view.adapter.FilterMyOrderAdapter
import order.viewmodel.EcommerceSelectionViewModel

@AndroidEntryPoint
class OrderFilterBottomSheet : HiltOrderBottomSheetFragment() {

    private var binding: SearchFormBinding? = null
    /**
     * Throws IllegalStateException outside the window between onCreateView and onDestroyView,
     * because binding is null there.
     */
    private fun requireBinding() = checkNotNull(binding)
    /**
     * The cast holds only after onViewCreated has installed the FilterMyOrderAdapter.
     */
    private fun requireFilterAdapter() = requireBinding().resultList.adapter as FilterMyOrderAdapter
    private val viewModel: EcommerceSelectionViewModel by viewModels()
    private fun requireViewModel() = viewModel

    /**
     * Stops onDismiss from posting a second result after the submit button has already posted one.
     */
    private var resultSent = false
    /**
     * Code string passed in through the arguments; an empty value triggers the select-all toggle
     * when the view is first created.
     */
    private var paramCode = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val sheetDialog = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the Material container that holds the sheet content; the !!
            // fails if the dialog has not laid it out by the time it is shown.
            val bottomSheet = sheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Forcing full height and the expanded state on show makes the list open at full
            // screen instead of at peek height.
            bottomSheet.layoutParams?.let { layoutParams ->
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.layoutParams = layoutParams
            }
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

        }
        // With skipCollapsed, dragging down hides the sheet instead of stopping at the collapsed
        // height.
        dialog.behavior.skipCollapsed = true
        dialog.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                true
            } else {
                false
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SearchFormBinding.inflate(inflater, container, false)
        // Reset here so that a new view for the same fragment instance starts without a posted
        // result.
        resultSent = false
        paramCode = requireArguments().getString("paramCode", "")
        // With no code passed in, a first creation selects everything; a restore skips this so the
        // toggle is not applied a second time.
        if (paramCode.isEmpty() && savedInstanceState == null) {
            requireViewModel().toggleSelectAll()
        }

        // Initial state only; the selectedCodesLive observer overrides it as soon as it emits.
        requireBinding().searchButton.isEnabled = paramCode.isNotEmpty()
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the views; any requireBinding call after this throws.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (!resultSent) {
            setFragmentResult(
                requireViewModel().requestKey, bundleOf(
                    "paramCode" to requireViewModel().getSelectedCodes(),
                    "actionResult" to "dismiss",
                )
            )
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireBinding().resultList) {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            // A row tap only forwards the item to the view model; the list redraws when
            // filteredListLive emits.
            adapter = FilterMyOrderAdapter { model ->
                requireViewModel().toggleItem(model)
            }
        }
        with(requireBinding()) {
            searchButton.setOnClickListener {
                setFragmentResult(
                    requireViewModel().requestKey, bundleOf(
                        "paramCode" to requireViewModel().getSelectedCodes(),
                        "actionResult" to "button",
                    )
                )
                // Set before dismiss, because dismiss runs onDismiss, which reads this flag.
                resultSent = true
                dismiss()
            }
            actionText.setOnClickListener {
                requireViewModel().toggleSelectAll()

            }
            searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Null text is filtered as an empty query.
                    requireViewModel().filter(s?.toString() ?: "")
                }

            })
        }


        // The submit button is enabled only while at least one code is selected.
        requireViewModel().selectedCodesLive.observe(viewLifecycleOwner) { list ->
            requireBinding().searchButton.isEnabled = list.isNotEmpty()

        }

        requireViewModel().filteredListLive.observe(viewLifecycleOwner) {
            requireFilterAdapter().submitList(it)
            requireBinding().actionText.visibility =
                if (it.isNotEmpty() && !requireViewModel().isFilter()) View.VISIBLE else View.INVISIBLE
            // With three items and one unchecked, the label reads select-all; with all three
            // checked it reads deselect-all. Both branches push the current codes into
            // selectedCodesLive, so the button state follows every list change.
            if (it.isNotEmpty() && it.any { item -> !item.isChecked }) {
                requireBinding().actionText.text =
                    getString(R.string.selectAllLabel)
                requireViewModel().selectedCodesLive.value =
                    requireViewModel().getSelectedCodes()

            } else {
                requireBinding().actionText.text =
                    getString(R.string.deselectAllLabel)
                requireViewModel().selectedCodesLive.value =
                    requireViewModel().getSelectedCodes()
            }

            // An empty result shows the hint and hides both the list and the submit button.
            if (it.isEmpty()) {
                requireBinding().hintText.visibility = View.VISIBLE
                requireBinding().resultList.visibility = View.GONE
                requireBinding().searchButton.visibility = View.GONE
            } else {
                requireBinding().hintText.visibility = View.GONE
                requireBinding().resultList.visibility = View.VISIBLE
                requireBinding().searchButton.visibility = View.VISIBLE
            }
        }

    }


    companion object {
        /**
         * onCreateView reads paramCode under the same key that is stored here.
         */
        fun newInstance(
            eCommerceList: ArrayList<EcommerceList>,
            paramCode: String,
            requestKey: String,
            supportBusiness: Boolean,
        ) = OrderFilterBottomSheet().apply {
            arguments = bundleOf(
                "eCommerceList" to eCommerceList,
                "paramCode" to paramCode,
                "requestKey" to requestKey,
                "supportBusiness" to supportBusiness
            )
        }
    }


}
