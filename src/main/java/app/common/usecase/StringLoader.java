/*
 * Implements KeyLoader by passing the key and Continuation straight to ApiService.fetchByCode.
 */
package app.common.usecase;

import app.service2.ApiService;

public final class StringLoader implements KeyLoader {
    private final ApiService commonRepository;

    public StringLoader(ApiService commonRepository) {
        // A null repository is rejected here, at construction, rather than on the first lookup.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.commonRepository = commonRepository;
    }

    @Override
    public Object loadByKey(String key, kotlin.coroutines.Continuation continuation) {
        return this.commonRepository.fetchByCode(key, continuation);
    }
}
