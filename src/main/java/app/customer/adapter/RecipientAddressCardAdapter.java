/*
 * Implements GetRecipientAddressCardUseCase through fetchTransactionHistory, always passing 1 as
 * the leading argument, followed by the two ints, the two strings and the continuation, all in
 * order. SenderAddressBookAdapter calls the same method with 0 there instead.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class RecipientAddressCardAdapter implements GetRecipientAddressCardUseCase {
    private final CustomerApiService customerRepository;

    public RecipientAddressCardAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.GetRecipientAddressCardUseCase
    public Object invoke(int first, int second, String third, String fourth, Continuation continuation) {
        return this.customerRepository.fetchTransactionHistory(1, first, second, third, fourth, continuation);
    }
}
