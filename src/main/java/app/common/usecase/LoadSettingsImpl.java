/*
 * Delegates loadSettings to the repository's fetchMenu and returns its result as is, whether that
 * is the completed value or the suspension marker.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class LoadSettingsImpl implements LoadSettings {
    private final ApiService repository;

    public LoadSettingsImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.LoadSettings
    public Object loadSettings(Continuation continuation) {
        return this.repository.fetchMenu(continuation);
    }
}
