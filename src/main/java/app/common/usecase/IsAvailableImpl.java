/*
 * Reads a boolean through the repository's getBoolean with the caller's key and default, without
 * suspending.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class IsAvailableImpl implements IsAvailable {
    private final ApiService repository;

    public IsAvailableImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.IsAvailable
    public Object isAvailable(String key, boolean defaultValue, Continuation continuation) {
        // The value comes back already boxed, so the continuation is never used and the caller
        // always gets a finished Boolean.
        return Boxing.boxBoolean(this.repository.getBoolean(key, defaultValue));
    }
}
