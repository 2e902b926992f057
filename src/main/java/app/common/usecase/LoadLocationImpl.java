/*
 * Delegates loadLocation to the repository's fetchBills and returns its result as is, so the
 * caller gets either the finished value or the suspension marker.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class LoadLocationImpl implements LoadLocation {
    private final ApiService repository;

    public LoadLocationImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.LoadLocation
    public Object loadLocation(Continuation continuation) {
        return this.repository.fetchBills(continuation);
    }
}
