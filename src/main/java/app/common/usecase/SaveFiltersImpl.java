/*
 * Use case that submits a map of values through the repository's submitReview and ignores the
 * outcome.
 */
package app.common.usecase;

import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class SaveFiltersImpl implements SaveFilters {
    private final ApiService repository;

    public SaveFiltersImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.SaveFilters
    public Object saveFilters(Map values, Continuation continuation) {
        // The map is handed to submitReview without a local check or copy.
        Object result = this.repository.submitReview(values, continuation);
        // Unless the call suspends, its result is swapped for Unit. The COROUTINE_SUSPENDED marker
        // itself passes through unchanged so the coroutine machinery can resume this caller later.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
