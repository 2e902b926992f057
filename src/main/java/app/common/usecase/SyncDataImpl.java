/*
 * Use case that runs the repository's fetchRewards suspend call purely for its effect and reports
 * completion as Unit.
 */
package app.common.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class SyncDataImpl implements SyncData {
    private final ApiService repository;

    public SyncDataImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.SyncData
    public Object syncData(Continuation continuation) {
        Object result = this.repository.fetchRewards(continuation);
        // The suspension marker must be returned as is so the coroutine resumes correctly; a
        // completed value is discarded.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
