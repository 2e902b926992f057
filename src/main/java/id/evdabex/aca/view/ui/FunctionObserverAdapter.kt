package id.evdabex.aca.view.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a plain function as an [Observer]; two adapters are equal when they wrap equal functions.
 */
internal class FunctionObserverAdapter<T>(
    private val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {
    /**
     * Exposes the wrapped function so equality can compare adapters by what they wrap.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Matching on the delegate lets removeObserver find an adapter built separately around
            // the same function.
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashes the wrapped function to stay consistent with equals.
        return function.hashCode()
    }
}
