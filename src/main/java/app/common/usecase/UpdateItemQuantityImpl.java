/*
 * Stores an int under a key through the repository's setInt.
 */
package app.common.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class UpdateItemQuantityImpl implements UpdateItemQuantity {
    private final ApiService repository;

    public UpdateItemQuantityImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.UpdateItemQuantity
    public Object updateItemQuantity(String key, int value, Continuation continuation) {
        // setInt is a plain call, so the write finishes before Unit is returned, and the
        // continuation is never used or suspended on.
        this.repository.setInt(key, value);
        return Unit.INSTANCE;
    }
}
