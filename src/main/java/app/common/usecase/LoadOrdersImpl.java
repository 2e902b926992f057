/*
 * Forwards loadOrders to the repository's fetchStores with the same continuation and returns its
 * result directly, whether finished or the COROUTINE_SUSPENDED marker.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class LoadOrdersImpl implements LoadOrders {
    private final ApiService repository;

    public LoadOrdersImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.LoadOrders
    public Object loadOrders(Continuation continuation) {
        return this.repository.fetchStores(continuation);
    }
}
