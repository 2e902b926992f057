/*
 * Forwards loadFavorites to the repository's fetchSettings with the caller's continuation and
 * returns its result untouched, whether that is the completed value or the COROUTINE_SUSPENDED
 * marker.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class LoadFavoritesImpl implements LoadFavorites {
    private final ApiService repository;

    public LoadFavoritesImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.LoadFavorites
    public Object loadFavorites(Continuation continuation) {
        return this.repository.fetchSettings(continuation);
    }
}
