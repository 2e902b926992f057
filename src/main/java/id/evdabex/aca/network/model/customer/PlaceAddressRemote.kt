/*
 * Holds a nullable token and nullable AddressMapRemote list; callers must null-check both.
 */
package id.evdabex.aca.network.model.customer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PlaceAddressRemote (
	@SerializedName("token") val token: String?,
	@SerializedName("list_result_maps") val listResultMaps: List<AddressMapRemote>?,
)
