/*
 * Forwards loadPromotions to the repository's fetchOrders with the caller's continuation and
 * returns its result untouched, whether the completed value or the COROUTINE_SUSPENDED marker.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class LoadPromotionsImpl implements LoadPromotions {
    private final ApiService repository;

    public LoadPromotionsImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.LoadPromotions
    public Object loadPromotions(Continuation continuation) {
        return this.repository.fetchOrders(continuation);
    }
}
