/*
 * Chooses a pick-up entry from a list, turns an entry's times into a numeric range, and forwards
 * pick-up submission to OrderApi.createAddress. findAvailablePickUp either looks only at the entry
 * whose date matches the given order time or scans the list in order. Both paths accept an entry
 * only when isPickUpAvailable passes for the current date. toTimeRange reads only the first and
 * last items of the entry's time list.
 */
package app.order.service;

import app.order.OrderApi;
import app.util.FormatUtils;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import id.evdabex.aca.interactor_order.uimodel.PickUpData;
import id.evdabex.aca.interactor_order.uimodel.PickUpTime;
import id.evdabex.aca.interactor_order.uimodel.PickUpTimeOrder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class PickUpSchedulerImpl implements PickUpScheduler
{
    private final OrderApi orderRepository;

    // constructor
    public PickUpSchedulerImpl(final OrderApi orderRepository)
    {
        this.orderRepository = orderRepository;
    }

    /**
     * Check availability of pick up cycle
     */
    private boolean isPickUpAvailable(PickUpData pickUpData, Date currentDate) {
        // Formats the current date as yyyy-MM-dd and parses it back, dropping the time of day so
        // the checks below compare calendar days.
        Date currentDay = FormatUtils.parseDate$default(FormatUtils.instance, FormatUtils.formatDate$default(FormatUtils.instance, currentDate, "yyyy-MM-dd", null, 4, null), "yyyy-MM-dd", null, 4, null);

        // An entry with no pick-up times never counts as available.
        if (pickUpData.getPickUpTimeList().isEmpty()) {
            return false;
        }
        if (currentDay.after(pickUpData.formattedDate())) {
            return false;
        }
        // Reached for today or a later day: a later day passes outright, while today passes only
        // if isAllPickupTimeDisabled returns false for the full current date and time.
        return !Intrinsics.areEqual(currentDay, pickUpData.formattedDate()) || !pickUpData.isAllPickupTimeDisabled(currentDate);
    }

    @Override
    public Object submitPickUp(String pickUpId, String pickUpTime, String ordersTypeServices, Continuation continuation)
    {
        return orderRepository.createAddress(pickUpId, pickUpTime, ordersTypeServices, continuation);
    }

    @Override
    public PickUpData findAvailablePickUp(List pickUpList, PickUpTimeOrder pickUpTimeOrder, Date currentDate)
    {
        // With a selected order time, only the first entry with the same date is tried; if it is
        // missing or unavailable the result is null, with no fallback to other dates.
        if (pickUpTimeOrder != null) {
            PickUpData selectedPickUpDate = null;

            // Find available pickup from current selected pick time.
            Iterator it = pickUpList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                PickUpData pickUpData = (PickUpData) it.next();
                if (Intrinsics.areEqual(pickUpData.getDate(), pickUpTimeOrder.getDate())) {
                    selectedPickUpDate = pickUpData;
                    break;
                }
            }

            // Return null if pick-up data not available or start date equal to end date and all time is disabled
            if (selectedPickUpDate == null) {
                return null;
            }

            if (!isPickUpAvailable(selectedPickUpDate, currentDate)) {
                return null;
            }
            return selectedPickUpDate;
        }

        // Find available pickup from collection of pick up data
        for (Object element : pickUpList) {
            if (isPickUpAvailable((PickUpData) element, currentDate)) {
                return (PickUpData) element;
            }
        }
        return null;
    }

    /**
     * Transform pick up data into time range
     */
    @Override
    public kotlin.Pair toTimeRange(final PickUpData pickUpData)
    {
        // Defaults of -1 and 80000 stay in place when the time list is empty or the first or last
        // time is null.
        int firstTime = -1;
        int lastTime = 80000;
        final PickUpTime first = CollectionsKt.firstOrNull(pickUpData.getPickUpTimeList());

        if (first != null && first.getPickUpTime() != null) {
            // Colons are removed and the rest parsed as an int, so 08:00 gives 800 and 17:30 gives
            // 1730; other non-digit text throws NumberFormatException.
            firstTime = Integer.parseInt(StringsKt.replace(first.getPickUpTime(), ":", "", false));
        }

        // For a one-item list the first and last items are the same, so both ends of the pair hold
        // the same value.
        final PickUpTime last = CollectionsKt.lastOrNull(pickUpData.getPickUpTimeList());
        if (last != null && last.getPickUpTime() != null) {
            lastTime = Integer.parseInt(StringsKt.replace(last.getPickUpTime(), ":", "", false));
        }

        return new kotlin.Pair(firstTime, lastTime);
    }
}
