/*
 * Forwards loadRecommendations to the repository's fetchCategories with the same continuation and
 * returns its result unchanged, so either the finished value or the COROUTINE_SUSPENDED marker
 * reaches the caller.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class LoadRecommendationsImpl implements LoadRecommendations {
    private final ApiService repository;

    public LoadRecommendationsImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.LoadRecommendations
    public Object loadRecommendations(Continuation continuation) {
        return this.repository.fetchCategories(continuation);
    }
}
