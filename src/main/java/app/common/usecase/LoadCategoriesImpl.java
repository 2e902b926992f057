/*
 * Forwards loadCategories to the repository's fetchWallet and hands back its result unchanged, so
 * the caller sees either the finished value or the COROUTINE_SUSPENDED marker.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class LoadCategoriesImpl implements LoadCategories {
    private final ApiService repository;

    public LoadCategoriesImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.LoadCategories
    public Object loadCategories(Continuation continuation) {
        return this.repository.fetchWallet(continuation);
    }
}
