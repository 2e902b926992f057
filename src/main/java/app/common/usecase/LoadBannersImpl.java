/*
 * Forwards loadBanners to the repository's fetchSummary and returns its result directly; a
 * COROUTINE_SUSPENDED marker reaches the caller unchanged, as does a completed value.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class LoadBannersImpl implements LoadBanners {
    private final ApiService repository;

    public LoadBannersImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.LoadBanners
    public Object loadBanners(Continuation continuation) {
        return this.repository.fetchSummary(continuation);
    }
}
