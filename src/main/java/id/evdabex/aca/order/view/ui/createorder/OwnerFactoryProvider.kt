/*
 * Picks a ViewModel factory: the lazily resolved owner's default when it has one, else the
 * fragment's default.
 */
package id.evdabex.aca.order.view.ui.createorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerFactoryProvider(
    internal val fragment: Fragment,
    internal val owner:    Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the Lazy; an owner not implementing the interface falls back to
        // the fragment.
        val hasDefault = this.owner.value as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelProviderFactory ?: this.fragment.defaultViewModelProviderFactory
    }
}
