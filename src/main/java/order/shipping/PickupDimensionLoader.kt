/*
 * Builds an OrderDimension from the four PICKUP_ strings in AnalyticsTracker, using a default for
 * each value that is missing or does not parse.
 */
package order.shipping

import app.util.AnalyticsTracker
import id.evdabex.aca.interactor_order.uimodel.OrderDimension

class PickupDimensionLoader {
    suspend operator fun invoke(): OrderDimension {
        val berat = AnalyticsTracker.getString("PICKUP_B", null)
        val panjang = AnalyticsTracker.getString("PICKUP_P", null)
        val lebar = AnalyticsTracker.getString("PICKUP_L", null)
        val tinggi = AnalyticsTracker.getString("PICKUP_T", null)
        // Weight is parsed as a decimal and the sides as whole numbers, so a stored length of
        // "100.5" fails toIntOrNull and becomes 100; the defaults are 300.0 and 100 per side.
        val dimen = OrderDimension(
            berat = berat?.toDoubleOrNull() ?: 300.0,
            panjang = panjang?.toIntOrNull() ?: 100,
            lebar = lebar?.toIntOrNull() ?: 100,
            tinggi = tinggi?.toIntOrNull() ?: 100,
        )
        return dimen
    }
}
