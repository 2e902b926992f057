/*
 * Implements UpdateIntroductionConfigUseCase by handing its string and the continuation to
 * fetchPromoCode and returning that result unchanged. The constructor throws on a null service.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateIntroductionConfigAdapter implements UpdateIntroductionConfigUseCase {
    private final CustomerApiService customerRepository;

    public UpdateIntroductionConfigAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.UpdateIntroductionConfigUseCase
    public Object invoke(String value, Continuation continuation) {
        return this.customerRepository.fetchPromoCode(value, continuation);
    }
}
