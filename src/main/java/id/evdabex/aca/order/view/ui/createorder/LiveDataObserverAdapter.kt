/*
 * Adapts a plain Kotlin function into a LiveData Observer and forwards every change to it.
 */
package id.evdabex.aca.order.view.ui.createorder

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a lambda; equality follows the wrapped lambda
internal class LiveDataObserverAdapter<P>(
    private val function: (P?) -> Unit
) : Observer<P>, FunctionAdapter {
    override val functionDelegate: Function<Unit> = function

    override fun onChanged(p: P) {
        function(p)
    }

    override fun equals(other: Any?): Boolean {
        // Two adapters wrapping the same lambda are equal, so any container that looks up
        // observers by equality treats them as one.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
