/*
 * Wraps a producer lambda as a Function0 and calls it again on every invoke.
 */
package id.evdabex.aca.view.ui

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerAdapter(
    private val producer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = producer()
}
