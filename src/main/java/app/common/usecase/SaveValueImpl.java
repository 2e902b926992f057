/*
 * Use case that passes a name string to the repository's fetchByName suspend call and keeps none
 * of its result.
 */
package app.common.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class SaveValueImpl implements SaveValue {
    private final ApiService repository;

    public SaveValueImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.SaveValue
    public Object saveValue(String name, Continuation continuation) {
        Object result = this.repository.fetchByName(name, continuation);
        // A suspended call hands the COROUTINE_SUSPENDED marker upward so the caller waits; a
        // finished value is dropped and Unit returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
