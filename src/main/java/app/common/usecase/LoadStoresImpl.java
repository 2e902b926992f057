/*
 * Forwards loadStores to the repository's fetchTerms with the caller's continuation and returns
 * its result unchanged, passing through a finished value or the COROUTINE_SUSPENDED marker.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class LoadStoresImpl implements LoadStores {
    private final ApiService repository;

    public LoadStoresImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.LoadStores
    public Object loadStores(Continuation continuation) {
        return this.repository.fetchTerms(continuation);
    }
}
