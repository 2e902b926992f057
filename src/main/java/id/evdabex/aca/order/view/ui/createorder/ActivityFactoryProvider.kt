/*
 * Returns the host activity's default ViewModel factory, looking it up at each invocation rather
 * than at construction.
 */
package id.evdabex.aca.order.view.ui.createorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityFactoryProvider(
    internal val fragment: Fragment,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Throws when detached.
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
