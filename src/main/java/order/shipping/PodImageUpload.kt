/*
 * Sends the image type and URL of a PodRemote, together with the params, to ShippingRepository and
 * returns its Boolean result.
 */
package order.shipping

import id.evdabex.aca.network.model.order.PodRemote

class PodImageUpload(private val owner: ShippingRepository, private val remote: PodRemote, private val params: HashMap<String, String>) {
    suspend operator fun invoke(): Boolean {
        val uploadResult = owner.uploadPodImage(remote.imageType, remote.imageUrl, params)
        return uploadResult
    }
}
