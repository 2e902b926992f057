package id.evdabex.aca.view.ui

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Falls back to the owner's default creation extras, or to empty extras if the owner has none.
 */
class OwnerCreationExtrasProvider(
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        // An owner without default-factory support yields CreationExtras.Empty instead of failing.
        return extrasProducer?.invoke()
            ?: ((owner.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
                ?: androidx.lifecycle.viewmodel.CreationExtras.Empty)
    }
}
