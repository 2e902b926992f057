package app.order.ui2;

import androidx.lifecycle.Observer;

import h9.c_2;

import v9.h_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same adapter as AddressObserver: equality and hash follow the wrapped function.
 */
final class PackageDetailObserver implements Observer, h_2 {
    private final u9.l function;

    PackageDetailObserver(u9.l function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final c_2 a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.f(p0);
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is both an Observer and an h_2 can compare equal, not just this class.
        if (!(other instanceof Observer) || !(other instanceof h_2)) {
            return false;
        }
        return Intrinsics.areEqual(a(), ((h_2) other).a());
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
