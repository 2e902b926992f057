/*
 * Delegates loadUserInfo to the repository's fetchProfileDetail and returns its result directly,
 * so the caller gets either the completed value or the suspension marker unchanged.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class LoadUserInfoImpl implements LoadUserInfo {
    private final ApiService repository;

    public LoadUserInfoImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.LoadUserInfo
    public Object loadUserInfo(Continuation continuation) {
        return this.repository.fetchProfileDetail(continuation);
    }
}
