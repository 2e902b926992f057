/*
 * Implements LogoutLoader by forwarding the Continuation to ApiService.logout and returning that
 * call's result unchanged.
 */
package app.common.usecase;

import app.service2.ApiService;

public final class LogoutLoaderImpl implements LogoutLoader {

    private final ApiService commonRepository;

    public LogoutLoaderImpl(ApiService commonRepository) {
        this.commonRepository = commonRepository;
    }

    @Override
    public Object loadFirst(kotlin.coroutines.Continuation continuation) {
        return commonRepository.logout(continuation);
    }
}
