/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving the Lazy on first call and
 * reusing that owner afterward.
 */
package id.evdabex.aca.order.view.ui.createorder

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerViewModelStoreProvider(
    internal val owner: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return this.owner.value.viewModelStore
    }
}
