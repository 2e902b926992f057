/*
 * Hands the query to the repository's getClientForUrl and returns the resulting Flow as is; the
 * method takes no continuation and does not suspend.
 */
package app.common.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class ObserveSearchImpl implements ObserveSearch {
    private final ApiService repository;

    public ObserveSearchImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.ObserveSearch
    public kotlinx.coroutines.flow.Flow observeSearch(String query) {
        return this.repository.getClientForUrl(query);
    }
}
