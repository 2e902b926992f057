package app.customer.adapter;

import kotlin.coroutines.Continuation;

/**
 * Suspend call taking two integers followed by two strings.
 */
public interface GetSenderAddressBookUseCase {
    suspend operator fun invoke(first: Int, second: Int, third: String?, fourth: String?): app.result.Resource<List<id.evdabex.aca.interactor_customer.uimodel.AddressCard>>
}
