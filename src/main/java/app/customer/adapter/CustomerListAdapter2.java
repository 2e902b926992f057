/*
 * Implements CustomerListSource by delegating listCustomers to the repository's fetchCategoryList
 * with the caller's continuation and returning that call's value unchanged, coroutine suspension
 * marker included.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerListAdapter2 implements CustomerListSource {

    private final CustomerApiService repository;

    public CustomerListAdapter2(CustomerApiService customerRepository) {
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }

    @Override
    public Object listCustomers(Continuation cont) {
        return this.repository.fetchCategoryList(cont);
    }
}
