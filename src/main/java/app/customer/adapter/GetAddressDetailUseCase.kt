package app.customer.adapter;

import kotlin.coroutines.Continuation;
import id.evdabex.aca.interactor_customer.uimodel.AddressDetail

/**
 * Single-string suspend call returning its result through the continuation.
 */
public interface GetAddressDetailUseCase {
    suspend operator fun invoke(value: String?): AddressDetail?
}
