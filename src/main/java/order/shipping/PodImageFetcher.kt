/*
 * Fetches a PodImage for a waybill from ShippingRepository, retrying when the call throws and
 * logging each failure.
 */
package order.shipping

import kotlinx.coroutines.delay
import id.evdabex.aca.interactor_order.uimodel.PodImage
import timber.log.Timber

class PodImageFetcher(private val waybill: String, private val owner: ShippingRepository, private val imageType: String, private val params: Map<String, String>) {
    suspend operator fun invoke(): PodImage {
        var attempt = 0
        var result: PodImage? = null

        // Up to 5 attempts; falls back to an image without URL when all fail
        while(attempt < 5) {
            try {
                result = owner.getPodImage(imageType, params, waybill)
                // Leaves the loop on the first call that returns.
                break
            } catch (e: Exception) {
                // The tag counts attempts from 1, so the first failure is logged under
                // GetPodImageAttempt-1.
                Timber.tag("GetPodImageAttempt-${attempt+1}").e(e)
                // A fixed 100 ms pause follows each failure, so five failures add about half a
                // second of waiting.
                delay(100)
                attempt++
            }
        }
        if (result == null) result = PodImage(waybill, null)
        return result
    }
}
