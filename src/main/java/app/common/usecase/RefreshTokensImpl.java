/*
 * Use case that runs the repository's fetchNotifications suspend call and reports only that it
 * completed.
 */
package app.common.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class RefreshTokensImpl implements RefreshTokens {
    private final ApiService repository;

    public RefreshTokensImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.RefreshTokens
    public Object refreshTokens(Continuation continuation) {
        Object result = this.repository.fetchNotifications(continuation);
        // The suspension marker must go back unchanged so the coroutine machinery can resume the
        // caller; a completed result is swapped for Unit and never reaches callers.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
