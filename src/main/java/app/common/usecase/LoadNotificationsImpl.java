/*
 * Forwards loadNotifications to the repository's fetchAccount with the caller's continuation and
 * returns exactly that result, so a COROUTINE_SUSPENDED marker or a completed value reaches the
 * caller unchanged.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class LoadNotificationsImpl implements LoadNotifications {
    private final ApiService repository;

    public LoadNotificationsImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.LoadNotifications
    public Object loadNotifications(Continuation continuation) {
        return this.repository.fetchAccount(continuation);
    }
}
