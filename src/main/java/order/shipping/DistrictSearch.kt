/*
 * Finds districts by name through DistrictManager and maps each match with
 * RemoteMapper.toDistrict.
 */
package order.shipping

import app.mapper.RemoteMapper
import app.repository2.DistrictManager

class DistrictSearch(private val query: String) {
    suspend operator fun invoke(): List<PublicDistrict> {
        // The query gets % on both sides, so "jak" is sent as "%jak%".
        val list = DistrictManager.getInstance().getDistrictsByName("%$query%")
        val map = list.map { RemoteMapper.toDistrict(it) }
        return map
    }
}
