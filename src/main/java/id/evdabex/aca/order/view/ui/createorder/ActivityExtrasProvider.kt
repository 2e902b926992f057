/*
 * Supplies ViewModel creation extras, taking the given producer's result first and the host
 * activity's defaults otherwise.
 */
package id.evdabex.aca.order.view.ui.createorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityExtrasProvider(
    internal val extrasProducer: (() -> CreationExtras)?,
    internal val fragment:       Fragment,
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // requireActivity throws when the fragment is detached.
        return this.extrasProducer?.invoke() ?: this.fragment.requireActivity().defaultViewModelCreationExtras
    }
}
