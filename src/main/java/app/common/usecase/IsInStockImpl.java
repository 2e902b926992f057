/*
 * Reads an int through the repository's getInt with the caller's key and default, without
 * suspending.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class IsInStockImpl implements IsInStock {
    private final ApiService repository;

    public IsInStockImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.IsInStock
    public Object isInStock(String key, int defaultValue, Continuation continuation) {
        // Boxing gives the Object return a finished Integer at once, so the continuation is never
        // used.
        return Boxing.boxInt(this.repository.getInt(key, defaultValue));
    }
}
