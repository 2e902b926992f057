/*
 * Callback bound to one position that tells the view model to select that temporary entry.
 */
package id.evdabex.aca.order.view.ui.createorder

internal class SelectTemporaryAt(
    private val fragment: OrderDetailsFragment,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        fragment.callViewModel().selectTemporary(position)
    }
}
