/*
 * Forwards loadAccount to the repository's fetchRegions and returns its result unchanged, so
 * either the finished value or the COROUTINE_SUSPENDED marker reaches the caller as is.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class LoadAccountImpl implements LoadAccount {
    private final ApiService repository;

    public LoadAccountImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.LoadAccount
    public Object loadAccount(Continuation continuation) {
        return this.repository.fetchRegions(continuation);
    }
}
