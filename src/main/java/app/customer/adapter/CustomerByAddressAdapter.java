package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements email registration by delegating to the subscription creation call.
 */
public final class CustomerByAddressAdapter implements RegisterUserWithEmailUseCase {
    private final CustomerApiService customerRepository;

    public CustomerByAddressAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.RegisterUserWithEmailUseCase
    public Object invoke(String first, String second, String third, String fourth, String fifth, String sixth, Continuation continuation) {
        // The first argument is passed last to the repository.
        return this.customerRepository.createSubscription(second, third, fourth, fifth, sixth, first, continuation);
    }
}
