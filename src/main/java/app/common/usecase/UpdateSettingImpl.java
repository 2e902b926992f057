/*
 * Use case that passes a name string to the repository's fetchByName suspend call and keeps only
 * the fact that it finished.
 */
package app.common.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class UpdateSettingImpl implements UpdateSetting {
    private final ApiService repository;

    public UpdateSettingImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.UpdateSetting
    public Object updateSetting(String name, Continuation continuation) {
        Object result = this.repository.fetchByName(name, continuation);
        // If fetchByName suspends, the COROUTINE_SUSPENDED marker goes up unchanged so the caller
        // resumes later; otherwise its value is replaced by Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
