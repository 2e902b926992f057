/*
 * Delegates loadRatings to the repository's fetchProfile and returns its result directly, passing
 * a suspension marker or a completed value straight to the caller.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class LoadRatingsImpl implements LoadRatings {
    private final ApiService repository;

    public LoadRatingsImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.LoadRatings
    public Object loadRatings(Continuation continuation) {
        return this.repository.fetchProfile(continuation);
    }
}
