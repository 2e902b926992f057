/*
 * Lets a Kotlin one-argument function serve as a LiveData Observer: each onChanged value is passed
 * to the wrapped function, and its return value is ignored.
 */
package app.privacy;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override public final Function getFunctionDelegate() {
        return function;
    }

    @Override public final void onChanged(Object o) {
        function.invoke(o);
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers around one function compare
     * equal. Another object is equal only if it is both an Observer and a FunctionAdapter with an
     * equal delegate.
     */
    @Override public final boolean equals(Object other) {
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }

    @Override public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
