/*
 * Delegates loadOffers to the repository's fetchBalance and returns its result unchanged, passing
 * either the completed value or the suspension marker back up.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class LoadOffersImpl implements LoadOffers {
    private final ApiService repository;

    public LoadOffersImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.LoadOffers
    public Object loadOffers(Continuation continuation) {
        return this.repository.fetchBalance(continuation);
    }
}
