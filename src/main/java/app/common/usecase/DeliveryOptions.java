package app.common.usecase;

import id.evdabex.aca.interactor_common.uimodel.ItemDimensionAll;
import kotlin.coroutines.Continuation;

/**
 * Slot loaders and dimension lookups; only getPickupDimension runs synchronously.
 */
public interface DeliveryOptions {
    Object loadPickupSlots(Continuation continuation);

    Object loadDropoffSlots(Continuation continuation);

    Object loadIceSlots(Continuation continuation);

    ItemDimensionAll getPickupDimension();

    Object loadDimensionList(Continuation continuation);
}
