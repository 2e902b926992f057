/*
 * Use case that runs the repository's fetchFeatured suspend call for its effect and returns no
 * data.
 */
package app.common.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class LogoutUserImpl implements LogoutUser {
    private final ApiService repository;

    public LogoutUserImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.LogoutUser
    public Object logoutUser(Continuation continuation) {
        Object result = this.repository.fetchFeatured(continuation);
        // A suspended call hands the COROUTINE_SUSPENDED marker up so the caller waits; once
        // finished, the value is discarded and Unit returned instead.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
