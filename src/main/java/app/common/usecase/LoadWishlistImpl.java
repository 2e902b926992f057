/*
 * Delegates loadWishlist to the repository's fetchShipping with the caller's continuation and
 * returns its result unchanged, passing either a completed value or the suspension marker back.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class LoadWishlistImpl implements LoadWishlist {
    private final ApiService repository;

    public LoadWishlistImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.LoadWishlist
    public Object loadWishlist(Continuation continuation) {
        return this.repository.fetchShipping(continuation);
    }
}
