/*
 * Use case that runs the repository's fetchSupport suspend call and keeps none of its value.
 */
package app.common.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class ClearBasketImpl implements ClearBasket {
    private final ApiService repository;

    public ClearBasketImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.ClearBasket
    public Object clearBasket(Continuation continuation) {
        Object result = this.repository.fetchSupport(continuation);
        // If the call suspends, the COROUTINE_SUSPENDED marker goes up so the caller waits; a
        // finished value is replaced by Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
