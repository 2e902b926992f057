/*
 * Implements AddressFromOrderSaver by passing the AddressFromOrder object and the continuation,
 * unchanged, to the service's method of the same name, and returning its result directly. The
 * adapter adds no validation of the address. Only the service is null-checked, in the constructor.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import id.evdabex.aca.interactor_customer.uimodel.AddressFromOrder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerRepositoryAdapter implements AddressFromOrderSaver {
    private final CustomerApiService customerRepository;

    public CustomerRepositoryAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.AddressFromOrderSaver
    public Object saveAddressFromOrder(AddressFromOrder addressFromOrder, Continuation continuation) {
        return this.customerRepository.saveAddressFromOrder(addressFromOrder, continuation);
    }
}
