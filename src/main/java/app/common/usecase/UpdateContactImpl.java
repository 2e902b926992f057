/*
 * Use case that sends two strings, in the order given, to the repository's register suspend call
 * and returns no data.
 */
package app.common.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class UpdateContactImpl implements UpdateContact {
    private final ApiService repository;

    public UpdateContactImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.UpdateContact
    public Object updateContact(String firstValue, String secondValue, Continuation continuation) {
        Object result = this.repository.register(firstValue, secondValue, continuation);
        // Returning the COROUTINE_SUSPENDED marker unchanged lets the caller wait for register to
        // finish; once it has, its value is thrown away and Unit returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
