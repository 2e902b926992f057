/*
 * Forwards the query string to the repository's fetchDetail with the caller's continuation and
 * returns its result unchanged, whether that is the finished value or the COROUTINE_SUSPENDED
 * marker.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class SearchByQueryImpl implements SearchByQuery {
    private final ApiService repository;

    public SearchByQueryImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.SearchByQuery
    public Object searchByQuery(String query, Continuation continuation) {
        return this.repository.fetchDetail(query, continuation);
    }
}
