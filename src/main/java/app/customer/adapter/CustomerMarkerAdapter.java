/*
 * Implements the method-less CustomerMarker and stores a repository reference after Kotlin's
 * parameter check has rejected null.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerMarkerAdapter implements CustomerMarker {

    private final CustomerApiService repository;

    public CustomerMarkerAdapter(CustomerApiService customerRepository) {
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }
}
