/*
 * Use case that passes an int id to the repository's fetchPage suspend call and ignores what comes
 * back.
 */
package app.common.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class RemoveItemByIdImpl implements RemoveItemById {
    private final ApiService repository;

    public RemoveItemByIdImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.RemoveItemById
    public Object removeItemById(int id, Continuation continuation) {
        Object result = this.repository.fetchPage(id, continuation);
        // The COROUTINE_SUSPENDED marker is returned untouched so the caller can resume later; any
        // finished value is replaced by Unit, so the id's lookup result is never exposed.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
