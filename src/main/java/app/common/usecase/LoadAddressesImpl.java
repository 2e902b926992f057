/*
 * Forwards loadAddresses to the repository's fetchReviews with the same continuation and returns
 * its result unchanged, so a suspension marker or the finished value reaches the caller.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class LoadAddressesImpl implements LoadAddresses {
    private final ApiService repository;

    public LoadAddressesImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.LoadAddresses
    public Object loadAddresses(Continuation continuation) {
        return this.repository.fetchReviews(continuation);
    }
}
