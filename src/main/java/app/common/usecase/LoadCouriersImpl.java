/*
 * Delegates loadCouriers to the repository's fetchBanners and returns its result unchanged, so a
 * suspension marker or completed value goes straight back to the caller.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class LoadCouriersImpl implements LoadCouriers {
    private final ApiService repository;

    public LoadCouriersImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.LoadCouriers
    public Object loadCouriers(Continuation continuation) {
        return this.repository.fetchBanners(continuation);
    }
}
