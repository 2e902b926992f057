package app.customer.adapter;

import id.evdabex.aca.interactor_customer.uimodel.AddressFromOrder;
import kotlin.coroutines.Continuation;

public interface AddressFromOrderSaver {

    /**
     * Suspending call taking an address-from-order object plus a continuation.
     */
    Object saveAddressFromOrder(AddressFromOrder p1, Continuation cont);
}
