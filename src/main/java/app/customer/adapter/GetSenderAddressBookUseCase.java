package app.customer.adapter;

import l9.Continuation;

/**
 * Suspend call taking two integers followed by two strings.
 */
public interface GetSenderAddressBookUseCase {
    Object invoke(int first, int second, String third, String fourth, Continuation continuation);
}
