/*
 * Satisfies LoadHomepage by delegating to ApiService.fetchProducts, passing the caller's
 * Continuation through unchanged and returning whatever that call returns.
 */
package app.common.usecase;

import app.service2.ApiService;

public final class LoadHomepageImpl implements LoadHomepage {

    private final ApiService commonRepository;

    public LoadHomepageImpl(ApiService commonRepository) {
        this.commonRepository = commonRepository;
    }

    @Override
    public Object loadHomepage(kotlin.coroutines.Continuation continuation) {
        return commonRepository.fetchProducts(continuation);
    }
}
