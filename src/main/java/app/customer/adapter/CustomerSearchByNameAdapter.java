/*
 * Implements RemoveBankAccountUseCase by forwarding its single string and the continuation to
 * removeBankAccount and returning the call's result unchanged. The constructor rejects a null
 * service.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerSearchByNameAdapter implements RemoveBankAccountUseCase {
    private final CustomerApiService customerRepository;

    public CustomerSearchByNameAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.RemoveBankAccountUseCase
    public Object invoke(String value, Continuation continuation) {
        return this.customerRepository.removeBankAccount(value, continuation);
    }
}
