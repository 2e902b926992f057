/*
 * Delegates loadBrands to the repository's fetchStatus with the caller's continuation and returns
 * exactly what it returns, whether a finished value or the suspension marker.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class LoadBrandsImpl implements LoadBrands {
    private final ApiService repository;

    public LoadBrandsImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.LoadBrands
    public Object loadBrands(Continuation continuation) {
        return this.repository.fetchStatus(continuation);
    }
}
