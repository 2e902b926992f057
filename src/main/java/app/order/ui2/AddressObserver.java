/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so each value the LiveData emits
 * goes straight to that function. Equality and hash code come from the wrapped function, so two
 * wrappers around the same function compare equal.
 */
package app.order.ui2;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class AddressObserver implements Observer, FunctionAdapter {
    private final kotlin.jvm.functions.Function1 function;

    AddressObserver(kotlin.jvm.functions.Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    /**
     * Whatever the function returns is discarded.
     */
    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is both an Observer and an FunctionAdapter can compare equal, not just this class.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    /**
     * Hashes only the wrapped function, which keeps hashing consistent with equals.
     */
    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
