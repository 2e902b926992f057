/*
 * Delegates loadHistory to the repository's fetchRefreshToken and returns its result directly,
 * passing a suspension marker or a finished value through to the caller.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class LoadHistoryImpl implements LoadHistory {
    private final ApiService repository;

    public LoadHistoryImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.LoadHistory
    public Object loadHistory(Continuation continuation) {
        return this.repository.fetchRefreshToken(continuation);
    }
}
