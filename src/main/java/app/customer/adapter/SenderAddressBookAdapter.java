/*
 * Implements GetSenderAddressBookUseCase through fetchTransactionHistory, always passing 0 as the
 * leading argument, then both ints, both strings and the continuation, in order.
 * RecipientAddressCardAdapter differs only in sending 1 there.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SenderAddressBookAdapter implements GetSenderAddressBookUseCase {
    private final CustomerApiService customerRepository;

    public SenderAddressBookAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.GetSenderAddressBookUseCase
    public Object invoke(int first, int second, String third, String fourth, Continuation continuation) {
        return this.customerRepository.fetchTransactionHistory(0, first, second, third, fourth, continuation);
    }
}
