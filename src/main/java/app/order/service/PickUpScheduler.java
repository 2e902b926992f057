package app.order.service;

import id.evdabex.aca.interactor_order.uimodel.PickUpData;
import id.evdabex.aca.interactor_order.uimodel.PickUpTimeOrder;
import kotlin.coroutines.Continuation;

import java.util.Date;
import java.util.List;

public interface PickUpScheduler
{
    /**
     * Submit pick up Address.
     */
    Object submitPickUp(
        String pickUpId,
        String pickUpTime,
        String orderTypeServices,
        Continuation continuation);

    /**
     * Find first available pick-up
     */
    PickUpData findAvailablePickUp(List pickUpList,
                                   PickUpTimeOrder pickUpTimeOrder,
                                   Date currentDate);

    /**
     * to time Range of pick-up data
     */
    kotlin.Pair toTimeRange(final PickUpData pickUpData);
}
