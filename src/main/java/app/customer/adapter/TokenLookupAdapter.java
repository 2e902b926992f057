/*
 * Implements TokenLookup by passing countryCode and the continuation to the repository's
 * fetchBankList, returning its value unchanged, whether a finished result or the coroutine
 * suspension marker.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class TokenLookupAdapter implements TokenLookup {

    private final CustomerApiService repository;

    public TokenLookupAdapter(CustomerApiService customerRepository) {
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }

    @Override
    public Object lookupByToken(String countryCode, Continuation cont) {
        return this.repository.fetchBankList(countryCode, cont);
    }
}
