/*
 * Chooses the view model factory: the owner's default one when the owner offers it, otherwise the
 * fragment's own default factory.
 */
package id.evdabex.aca.view.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Prefers the owner's default factory and falls back to the fragment's.
 */
class OwnerViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value resolves the lazy owner on first use; an owner without a default
        // factory yields null here.
        val ownerFactory =
            (owner.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
        return ownerFactory ?: fragment.defaultViewModelProviderFactory
    }
}
