/*
 * Keeps a view model only through a weak reference, so getViewModel can return null, and runs
 * suspend functions in GlobalScope, outside any view model scope.
 */
package app.order.viewmodel

import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ViewModelLauncher(viewModel: ViewModel) {
    private val viewModelRef: WeakReference<ViewModel> = WeakReference(viewModel)
    fun getViewModel(): ViewModel? {
        return viewModelRef.get()
    }
    fun launch(function: suspend () -> Unit) {
        GlobalScope.launch {
            function()
        }
    }
}
