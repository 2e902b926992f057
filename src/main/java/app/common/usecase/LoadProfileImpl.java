/*
 * Delegates loadProfile to the repository's fetchCoupons and returns its result unchanged, so the
 * caller sees the finished value or the suspension marker as is.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class LoadProfileImpl implements LoadProfile {
    private final ApiService repository;

    public LoadProfileImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.LoadProfile
    public Object loadProfile(Continuation continuation) {
        return this.repository.fetchCoupons(continuation);
    }
}
