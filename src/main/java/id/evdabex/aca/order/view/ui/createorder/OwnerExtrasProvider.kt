/*
 * Picks ViewModel creation extras: the caller's producer first, then the lazily resolved owner's
 * defaults, then empty extras.
 */
package id.evdabex.aca.order.view.ui.createorder

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * The owner stays lazy until the fallback needs it.
 */
class OwnerExtrasProvider(
    internal val extrasProducer: (() -> CreationExtras)?,
    internal val owner:          Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A given producer wins outright, and the owner Lazy is left unread.
        val extras = this.extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // Falls back to the owner's default extras, or empty extras when it has none
        val hasDefaultExtras = this.owner.value as? HasDefaultViewModelProviderFactory
        return hasDefaultExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
