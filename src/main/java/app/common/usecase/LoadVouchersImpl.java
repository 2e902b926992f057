/*
 * Forwards loadVouchers to the repository's fetchTickets with the same continuation and returns
 * its result as is, whether finished or the COROUTINE_SUSPENDED marker.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class LoadVouchersImpl implements LoadVouchers {
    private final ApiService repository;

    public LoadVouchersImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.LoadVouchers
    public Object loadVouchers(Continuation continuation) {
        return this.repository.fetchTickets(continuation);
    }
}
