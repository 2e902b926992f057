/*
 * Delegates loadCart to the repository's fetchCampaigns and returns its result unchanged, passing
 * through either the completed value or the COROUTINE_SUSPENDED marker to the caller.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class LoadCartImpl implements LoadCart {
    private final ApiService repository;

    public LoadCartImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.LoadCart
    public Object loadCart(Continuation continuation) {
        return this.repository.fetchCampaigns(continuation);
    }
}
