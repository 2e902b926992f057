/*
 * Supplies delivery data from the repository. Three slot loaders pass a fixed type key to
 * fetchByKey, and a dimension-list loader calls fetchCart. A synchronous lookup finds the pickup
 * dimension among the repository's cached items. The suspend methods return the repository's
 * result directly, including any suspension marker.
 */
package app.common.usecase;

import id.evdabex.aca.interactor_common.uimodel.ItemDimensionAll;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.service2.ApiService;

public final class DeliveryOptionsImpl implements DeliveryOptions {
    private final ApiService repository;

    public DeliveryOptionsImpl(ApiService commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }

    @Override // app.common.usecase.DeliveryOptions
    public Object loadPickupSlots(Continuation continuation) {
        return this.repository.fetchByKey("PICKUP", continuation);
    }

    @Override // app.common.usecase.DeliveryOptions
    public Object loadDropoffSlots(Continuation continuation) {
        return this.repository.fetchByKey("DROPOFF", continuation);
    }

    @Override // app.common.usecase.DeliveryOptions
    public Object loadIceSlots(Continuation continuation) {
        return this.repository.fetchByKey("ICE", continuation);
    }

    @Override // app.common.usecase.DeliveryOptions
    public ItemDimensionAll getPickupDimension() {
        // Stays null only when getCachedItems returns null, which selects the default below.
        ItemDimensionAll pickupDimension = null;
        List cachedItems = this.repository.getCachedItems();
        if (cachedItems != null) {
            // Example: with cached entries ICE then PICKUP, the loop skips ICE and breaks on
            // PICKUP. With an empty list it throws on the first hasNext check.
            Iterator it = cachedItems.iterator();
            // A cached list without a PICKUP entry is an error; only a missing list falls back to the default.
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                pickupDimension = (ItemDimensionAll) it.next();
                if (Intrinsics.areEqual(pickupDimension.getProductType(), "PICKUP")) {
                    break;
                }
            }
        }
        // Fixed fallback values, reached only when no cached list exists.
        return pickupDimension == null ? new ItemDimensionAll(300, "PICKUP", 100, 100, 100) : pickupDimension;
    }

    @Override // app.common.usecase.DeliveryOptions
    public Object loadDimensionList(Continuation continuation) {
        return this.repository.fetchCart(continuation);
    }
}
