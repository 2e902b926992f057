/*
 * Returns the hosting activity's ViewModelStore when invoked; requireActivity() throws if the
 * fragment is not attached.
 */
package id.evdabex.aca.order.view.ui.createorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
