/*
 * Shows a bottom sheet listing the cancel reasons passed in its arguments, keeps the latest choice
 * that the list adapter reports, and on confirm posts that choice as a fragment result under the
 * caller's request key. Factory.create fills the arguments that onViewCreated and submitResult
 * read back. onCreateDialog adds a show listener, and that listener finds the sheet container and
 * its BottomSheetBehavior. The adapter callback then uses both of them to resize the sheet's peek
 * height, so a resize needs the sheet to have been shown first. onDestroyView drops the view
 * references and the stored selection.
 */
package id.evdabex.aca.order.view.ui

import adapter.CancellationReasonAdapter
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding3.ListScreenBinding2
import id.evdabex.aca.interactor_order.uimodel.CancelReason
import java.util.ArrayList
import kotlin.math.roundToInt
import app.util.ViewUtils

class CancelReasonDialog : BottomSheetDialogFragment() {
    companion object Factory {
        /**
         * The keys "requestKey" and "cancelList" must match the ones read in submitResult and
         * onViewCreated.
         */
        fun create(
            requestKey: String,
            cancelReasonList: ArrayList<CancelReason>
        ): CancelReasonDialog {

            val bundle = bundleOf(
                "requestKey" to requestKey,
                "cancelList" to cancelReasonList
            )

            return CancelReasonDialog().also { it.arguments = bundle }
        }
    }

    private var binding: ListScreenBinding2? = null

    /**
     * These stay null until the adapter first reports a change, and submitResult sends whatever
     * they hold at that moment.
     */
    private var selectedReason: CancelReason? = null
    private var optionalNote: String? = null

    private var bottomSheetLayout: FrameLayout? = null
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * onLayoutChild makes the sheet lay itself out again so the new peek height takes effect at
     * once. This needs onSheetShown to have run, because bottomSheetLayout is read with !!, and it
     * expects the root's grandparent to be the dialog's CoordinatorLayout.
     */
    private fun setSheetPeekHeight(peekHeight: Int) {
        bottomSheetBehavior?.peekHeight = peekHeight

        val parent = requireBinding().root.parent.parent as CoordinatorLayout
        bottomSheetBehavior?.onLayoutChild(parent, bottomSheetLayout!!, 0)
    }

    private fun saveSelection(
        cancelReason: CancelReason,
        optional: String?
    ) {
        selectedReason = cancelReason
        optionalNote = optional
    }

    private fun onSheetShown(di: DialogInterface) {
        // R here is the Material library's R, so this finds the container that BottomSheetDialog
        // creates around the content.
        bottomSheetLayout = (di as BottomSheetDialog)
            .findViewById(R.id.design_bottom_sheet)!!

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout!!).also {
            val margin = 100
            // For example, a screen height of 2000 gives a peek height of 1000 + 100 = 1100.
            val smallHeight = (ViewUtils.getScreenHeight(requireContext()) / 2).toInt()
            it.peekHeight = smallHeight + margin

            it.setBottomSheetCallback(SlideDismissCallback(this))
        }
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        submitResult()
    }

    private fun submitResult() {
        val requestKey = arguments?.getString("requestKey").orEmpty()
            val bundle = bundleOf(
                "cancelReason" to selectedReason,
                "optional" to optionalNote
            )

        // The result reaches the listener registered on the parent fragment manager for this key,
        // and the sheet closes only after it is posted.
        parentFragmentManager.setFragmentResult(requestKey, bundle)
        dismiss()
    }

    private fun getReasonAdapter(): CancellationReasonAdapter {
        return requireBinding()
            .listView.adapter as CancellationReasonAdapter
    }

    private fun requireBinding() = binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The listener is set here because the sheet container and its behavior can only be looked
        // up once the dialog is shown.
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            (dialog as BottomSheetDialog).setOnShowListener {
                onSheetShown(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListScreenBinding2.inflate(inflater, container, false)

        context?.run {
            requireBinding().middleContainer.apply {
                // With min and max equal, the middle container has a fixed height; a screen height
                // of 2000 gives 1820.
                minHeight = ViewUtils.getScreenHeight(this@run).roundToInt() - 180
                maxHeight = ViewUtils.getScreenHeight(this@run).roundToInt() - 180
            }
        }

        return requireBinding().root
    }

    override fun onDestroyView() {
        // Clearing the selection here means a recreated view starts with no stored reason or note.
        binding = null
        selectedReason = null
        optionalNote = null

        bottomSheetLayout = null
        bottomSheetBehavior = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val listView = requireBinding().listView
        listView.setHasFixedSize(false)
        listView.adapter = CancellationReasonAdapter(object :CancellationReasonAdapter.OnCancelReasonListener{
            override fun onReasonChanged(
                valid: Boolean,
                selected: CancelReason,
                optional: String?
            ) {
                requireBinding().submitButton.isEnabled = valid

                val ctx = listView.context
                ctx?.let {ct->
                    if (selected.reasonCode == "99") {
                        val largeHeight = (ViewUtils.getScreenHeight(ct) * 4 / 5).toInt()
                        setSheetPeekHeight(largeHeight-20)
                    } else {
                        val smallHeight = (ViewUtils.getScreenHeight(ct) / 2).toInt()
                        val margin = 100
                        setSheetPeekHeight(smallHeight + margin)
                    }
                }

                saveSelection(selected, optional)
            }
        })

        val reasonList =
            arguments?.getParcelableArrayList<CancelReason>("cancelList")

        // A missing list arrives as null and gives the adapter an empty list.
        getReasonAdapter()
            .submitReasons(reasonList.orEmpty())

        requireBinding().also { binding ->
            binding.backButton.setOnClickListener(::onCancelClick)
            binding.submitButton.setOnClickListener(::onConfirmClick)
        }
    }

    /**
     * The callback keeps the owner only so that onSlide can dismiss it; state changes are ignored.
     */
    private class SlideDismissCallback(
        private val owner: CancelReasonDialog) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {

        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // the sheet has been dragged fully down
            if(slideOffset == -1f) owner.dismiss()
        }
    }
}
