/*
 * Forwards loadItems to the repository's fetchPromos with the same continuation and returns its
 * result unchanged, whether completed or the COROUTINE_SUSPENDED marker.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class LoadItemsImpl implements LoadItems {
    private final ApiService repository;

    public LoadItemsImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.LoadItems
    public Object loadItems(Continuation continuation) {
        return this.repository.fetchPromos(continuation);
    }
}
