/*
 * Implements AddressSaver by passing the AddressDetail and continuation straight to the
 * repository's saveAddressDetail and returning its result unchanged, so a suspended call surfaces
 * as the coroutine suspension marker.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import id.evdabex.aca.interactor_customer.uimodel.AddressDetail;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class AddressSaverAdapter implements AddressSaver {

    private final CustomerApiService repository;

    public AddressSaverAdapter(CustomerApiService customerRepository) {
        // Kotlin's parameter check throws on a null repository here, so a wiring mistake fails at
        // construction.
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }

    @Override
    public Object saveAddress(AddressDetail address, Continuation cont) {
        return this.repository.saveAddressDetail(address, cont);
    }
}
