/*
 * When invoked, presses back on the host activity; any enabled fragment back callback can still
 * intercept it.
 */
package id.evdabex.aca.order.view.ui.createorder

internal class GoBackAction(
    private val fragment: OrderDetailsFragment
) : () -> Unit {
    override fun invoke() = fragment.requireActivity().onBackPressed()
}
