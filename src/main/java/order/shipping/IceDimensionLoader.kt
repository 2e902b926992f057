/*
 * Builds an OrderDimension from the four ICE_ strings in AnalyticsTracker, using a default for
 * each value that is missing or does not parse.
 */
package order.shipping

import app.util.AnalyticsTracker
import id.evdabex.aca.interactor_order.uimodel.OrderDimension

class IceDimensionLoader {
    suspend operator fun invoke(): OrderDimension {
        val berat = AnalyticsTracker.getString("ICE_B", null)
        val panjang = AnalyticsTracker.getString("ICE_P", null)
        val lebar = AnalyticsTracker.getString("ICE_L", null)
        val tinggi = AnalyticsTracker.getString("ICE_T", null)
        // Each field falls back on its own: a stored ICE_P of "abc" gives 30, while a weight of
        // "2.5" stays 2.5; the defaults are 5.0, 30, 30 and 20.
        val dimen = OrderDimension(
            berat = berat?.toDoubleOrNull() ?: 5.0,
            panjang = panjang?.toIntOrNull() ?: 30,
            lebar = lebar?.toIntOrNull() ?: 30,
            tinggi = tinggi?.toIntOrNull() ?: 20,
        )
        return dimen
    }
}
