package app.common.usecase;

import app.service2.ApiService;

/**
 * Loads by key through fetchByCode; the repository must not be null.
 */
public final class StringLoader implements KeyLoader {
    private final ApiService commonRepository;

    public StringLoader(ApiService commonRepository) {
        // Fails at construction rather than at the first load call.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.commonRepository = commonRepository;
    }

    @Override
    public Object loadByKey(String key, l9.d_2 continuation) {
        return this.commonRepository.fetchByCode(key, continuation);
    }
}
