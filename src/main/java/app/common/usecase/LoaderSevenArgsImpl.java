/*
 * Implements LoaderSevenArgs as a pure pass-through to ApiService.submitTransaction with the
 * caller's Continuation.
 */
package app.common.usecase;

import app.service2.ApiService;
import java.util.List;

public final class LoaderSevenArgsImpl implements LoaderSevenArgs {

    private final ApiService commonRepository;

    public LoaderSevenArgsImpl(ApiService commonRepository) {
        this.commonRepository = commonRepository;
    }

    @Override
    public Object loadWithDetails(
            String first,
            String second,
            List list,
            String third,
            String fourth,
            String fifth,
            String sixth,
            kotlin.coroutines.Continuation continuation) {

        // The seven arguments are forwarded in the order they arrive, so the two signatures must
        // stay aligned. Swapping two String parameters would still compile but send values to the
        // wrong slots.
        Object submitReview = commonRepository.submitTransaction(
                first,
                second,
                list,
                third,
                fourth,
                fifth,
                sixth,
                continuation
        );
        return submitReview;
    }
}
