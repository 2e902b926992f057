package app.customer.adapter;

import kotlin.coroutines.Continuation;

/**
 * Suspend call taking two integers followed by two strings.
 */
public interface GetSenderAddressBookUseCase {
    Object invoke(int first, int second, String third, String fourth, Continuation continuation);
}
