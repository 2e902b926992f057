/*
 * Runs the repository's fetchUser suspend call for its effect only and reports completion as Unit.
 */
package app.common.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class ClearCacheImpl implements ClearCache {
    private final ApiService repository;

    public ClearCacheImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.ClearCache
    public Object clearCache(Continuation continuation) {
        Object result = this.repository.fetchUser(continuation);
        // The suspension marker must pass through unchanged so the coroutine can resume; any
        // completed result is dropped in favour of Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
