/*
 * A lighter service descriptor with code, name, image and en/id info, keyed by camelCase JSON
 * names.
 */
package id.evdabex.aca.network.model.order

import com.google.gson.annotations.SerializedName

/**
 * imageUrl maps from the imgUrl key.
 */
data class ServiceTypeRemote(
    @SerializedName("productCode")
    val productCode: String,
    @SerializedName("productName")
    val productName: String,
    @SerializedName("imgUrl")
    val imageUrl: String?,
    @SerializedName("infoEn")
    val infoEn: String?,
    @SerializedName("infoId")
    val infoId: String?
)
