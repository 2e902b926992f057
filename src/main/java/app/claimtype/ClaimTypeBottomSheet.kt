package app.claimtype

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils
import app.util.DimensionsKt
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.RadioCardBinding as ItemClaimtypeOptionBinding
import app.ui.binding.RecyclerHeaderBinding
import id.evdabex.aca.R
import id.evdabex.aca.interactor_customer.uimodel.ClaimTypeOption
import java.lang.ref.WeakReference
import kotlin.math.roundToInt
import ui.pagination.CommonRecyclerAdapter
import ui.pagination.SelectableClaimType

/**
 * Shows listOption as radio cards that allow at most one selection, matched by claimType. The
 * action button passes the chosen option to onResult, and tapping the header text runs onReset.
 * Both actions then dismiss the sheet.
 */
class ClaimTypeBottomSheet(
    private val selectedClaimType: String?,
    private val listOption: List<ClaimTypeOption>,
    private val onResult: (ClaimTypeOption) -> Unit,
    private val onReset: () -> Unit
) : BottomSheetDialogFragment() {

    // The system re-creates a shown sheet (rotation, process restore) through this constructor.
    constructor() : this(null, emptyList(), {}, {})

    /**
     * The callbacks are read through these references only at click time. If get() returns null,
     * the click still dismisses the sheet but calls nothing.
     */
    private val resultRef = WeakReference(onResult)
    private val resetRef = WeakReference(onReset)

    /**
     * Set in onCreateView and cleared in onDestroyView. bindingField throws outside that window,
     * so it must only be used while the view exists.
     */
    private var binding: RecyclerHeaderBinding? = null
    private val bindingField get() = binding!!

    /**
     * Each click replaces this list with a new one instead of changing it in place, and
     * updateButtons hands the new list to the adapter.
     */
    private lateinit var listRecyclerView: ArrayList<SelectableClaimType>
    private lateinit var commonRecyclerViewAdapter: CommonRecyclerAdapter<SelectableClaimType, ItemClaimtypeOptionBinding>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created sheet has neither its options nor its callbacks, so it closes; the filter
        // chip opens it again.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerHeaderBinding.inflate(inflater, container, false)
        return bindingField.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The action button starts disabled because no selection differs from the initial one yet.
        // The header text starts enabled only when an initial claim type was given.
        bindingField.actionButton.isEnabled = false
        setConfirmEnabled(selectedClaimType != null)

        listRecyclerView = ArrayList(listOption.size)

        listOption.forEach {
            // Every option whose claimType equals selectedClaimType starts selected. With a null
            // selectedClaimType, none do.
            val selected = selectedClaimType == it.claimType
            listRecyclerView.add(SelectableClaimType(it, selected, true))
        }

        // Clicking an already selected option clears the selection, otherwise it becomes the only selected one
        fun onItemClick(item: SelectableClaimType) {
            // Example: options A and B with A selected. Clicking A finds A, so every copy gets
            // selected false. Clicking B finds nothing, because A's claimType differs, so only B
            // becomes selected.
            val alreadyChecked = listRecyclerView.find {
                it.selected && it.option.claimType == item.option.claimType
            }

            listRecyclerView = ArrayList(listRecyclerView.map {
                it.copy(selected = (alreadyChecked == null && it.option.claimType == item.option.claimType))
            })

            updateButtons()
        }

        commonRecyclerViewAdapter =
            CommonRecyclerAdapter(listRecyclerView, ItemClaimtypeOptionBinding::inflate) { binding, item ->
                if (item.selected) {
                    // Selected cards get a 2f stroke in the accent colour, and all others a 1f
                    // stroke in the outline colour, so the border tracks the radio state on each
                    // bind.
                    binding.cardView.strokeWidth = DimensionsKt.dpToPx(requireContext(), 2f).roundToInt()
                    binding.cardView.setStrokeColor(
                        ResourcesCompat.getColorStateList(resources, R.color.accent, null)
                    )
                } else {
                    binding.cardView.setStrokeColor(
                        ResourcesCompat.getColorStateList(resources, R.color.outline, null)
                    )
                    binding.cardView.strokeWidth = DimensionsKt.dpToPx(requireContext(), 1f).roundToInt()
                }

                binding.radioButton.isChecked = item.selected
                binding.labelText.text = item.option.description

                // The captured item may be stale after later clicks. This still works because
                // onItemClick matches items by claimType against the current listRecyclerView.
                binding.cardView.setOnClickListener { onItemClick(item) }
            }

        bindingField.list.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        bindingField.list.adapter = commonRecyclerViewAdapter

        bindingField.list.addItemDecoration(ViewUtils.ItemSpacingDecoration(
            resources.getDimensionPixelSize(R.dimen.itemSpacing)
        ))

        // The header text works as the reset action. It calls onReset without any option, so the
        // current selection is dropped.
        bindingField.headerText.setOnClickListener {
            resetRef.get()?.invoke()
            dismiss()
        }

        bindingField.actionButton.setOnClickListener {
            // With nothing selected, no result is delivered, but the sheet still closes.
            val claimType = listRecyclerView.find { item -> item.selected }?.option?.claimType

            if (claimType != null) resultRef.get()?.invoke(listRecyclerView.find { it.selected }!!.option)

            dismiss()
        }
    }

    private fun updateButtons() {
        commonRecyclerViewAdapter.setItems(listRecyclerView)

        // With an initial claim type, the action is only enabled once a different one is selected
        val selectedItem = selectedClaimType?.let { claimType ->
            listRecyclerView.any { item -> item.selected && item.option.claimType != claimType }
        } ?: listRecyclerView.any { it.selected }

        bindingField.actionButton.isEnabled = selectedItem

        // Unlike the action button, the header text follows only whether anything is selected,
        // whatever the initial claim type was.
        setConfirmEnabled(listRecyclerView.any { item -> item.selected })
    }

    private fun setConfirmEnabled(enable: Boolean) {
        if (enable) {
            bindingField.headerText.isEnabled = true
            bindingField.headerText.setTextColor(ResourcesCompat.getColor(resources, R.color.accent, null))
        } else {
            bindingField.headerText.isEnabled = false
            bindingField.headerText.setTextColor(ResourcesCompat.getColor(resources, R.color.disabledText, null))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The peek height is set once the dialog is shown, because the bottom sheet container can
        // only be looked up then. Setting it to the screen height minus 20 makes the collapsed
        // sheet open almost full height.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val bsb = BottomSheetBehavior.from(bottomSheet!!)
            bsb.peekHeight = (ViewUtils.getScreenHeight(requireContext()) - 20).roundToInt()
        }
        return dialog
    }
}
