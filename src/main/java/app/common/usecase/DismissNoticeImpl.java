/*
 * Use case that triggers the repository's fetchFaq suspend call and reports only completion.
 */
package app.common.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class DismissNoticeImpl implements DismissNotice {
    private final ApiService repository;

    public DismissNoticeImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.DismissNotice
    public Object dismissNotice(Continuation continuation) {
        Object result = this.repository.fetchFaq(continuation);
        // The COROUTINE_SUSPENDED marker is passed up untouched so the caller can be resumed;
        // otherwise the returned value is discarded and Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
