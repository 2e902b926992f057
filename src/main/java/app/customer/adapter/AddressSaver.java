package app.customer.adapter;

import id.evdabex.aca.interactor_customer.uimodel.AddressDetail;
import kotlin.coroutines.Continuation;

public interface AddressSaver {

    /**
     * Suspending call taking an address detail plus a continuation.
     */
    Object saveAddress(AddressDetail p1, Continuation cont);
}
