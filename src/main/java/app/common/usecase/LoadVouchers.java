package app.common.usecase;

import kotlin.coroutines.Continuation;

public interface LoadVouchers {
    Object loadVouchers(Continuation continuation);
}
