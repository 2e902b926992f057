/*
 * Forwards each call to the wrapped owner producer; nothing is cached, so each invoke reruns it.
 */
package id.evdabex.aca.order.view.ui.createorder

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerCastProvider(
    internal val producer: () -> ViewModelStoreOwner,
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return this.producer()
    }
}
