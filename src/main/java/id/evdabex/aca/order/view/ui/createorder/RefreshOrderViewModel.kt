/*
 * When invoked, asks the fragment's view model to refresh.
 */
package id.evdabex.aca.order.view.ui.createorder

internal class RefreshOrderViewModel(
    private val fragment: OrderDetailsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.callViewModel().refresh()
    }
}
