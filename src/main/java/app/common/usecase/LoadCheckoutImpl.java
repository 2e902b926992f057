/*
 * Forwards loadCheckout to the repository's fetchTopUps with the same continuation and returns its
 * result as is, whether finished or the suspension marker.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class LoadCheckoutImpl implements LoadCheckout {
    private final ApiService repository;

    public LoadCheckoutImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.LoadCheckout
    public Object loadCheckout(Continuation continuation) {
        return this.repository.fetchTopUps(continuation);
    }
}
