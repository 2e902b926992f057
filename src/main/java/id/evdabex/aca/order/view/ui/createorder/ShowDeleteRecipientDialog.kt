/*
 * Stores the position as selected, then shows a two-option action dialog titled for deleting a
 * recipient. The dialog is shown through the fragment's child fragment manager under the tag
 * Delete Item.
 */
package id.evdabex.aca.order.view.ui.createorder

import id.evdabex.aca.R
import app.ui.widget.ActionDialogFactory

internal class ShowDeleteRecipientDialog(
    private val fragment: OrderDetailsFragment,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // The position is saved before the dialog opens, because the dialog receives only a
        // request key and labels, not the position.
        fragment.callViewModel().setSelectedPosition(position)
        // The button labels are the first two entries of delete_recipient_options; fewer than two
        // entries throws an index error.
        ActionDialogFactory.newInstance(
            "id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment.REQUEST_DELETE_RECIPIENT",
            fragment.getString(R.string.label_title_recipient_delete),
            fragment.requireContext().resources.getStringArray(R.array.delete_recipient_options)[0],
            fragment.requireContext().resources.getStringArray(R.array.delete_recipient_options)[1]
        ).show(
            fragment.childFragmentManager, "Delete Item"
        )
    }
}
