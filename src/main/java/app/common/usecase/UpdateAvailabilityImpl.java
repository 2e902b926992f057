/*
 * Passes the enabled flag to the repository's setAutoSync and returns whatever that call returns,
 * including the suspension marker, without converting it to Unit.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class UpdateAvailabilityImpl implements UpdateAvailability {
    private final ApiService repository;

    public UpdateAvailabilityImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.UpdateAvailability
    public Object updateAvailability(boolean enabled, Continuation continuation) {
        return this.repository.setAutoSync(enabled, continuation);
    }
}
