/*
 * Carries one draft shipment as immutable values: shipper and receiver contact and address, item
 * details, weight, pickup method and customer phone, all writable through standard Java
 * serialization.
 */
package id.evdabex.aca.network.model.wallet

import java.io.Serializable

/**
 * The shipper address fields are non-null, but every receiver field is nullable, so a draft may
 * lack receiver data.
 */
data class DraftOrderItemRemote(
	val idx: Int,
	val id: String,
	val draftCode: String,
	val shipperName: String,
	val shipperPhone: String,
	val shipperProvince: String,
	val shipperCity: String,
	val shipperDistrict: String,
	val shipperPostalCode: String,
	val shipperAddress: String,
	val shipperGeoloc: String,
	val shipperNorviNo: String?,
	val shipperInfo: String?,
	val receiverName: String?,
	val receiverPhone: String?,
	val receiverProvince: String?,
	val receiverCity: String?,
	val receiverDistrict: String?,
	val receiverPostalCode: String?,
	val receiverAddress: String?,
	val receiverGeoloc: String?,
	val receiverNorviNo: String?,
	val receiverInfo: String?,
	val note: String?,
	val itemDescription: String?,
	val itemCategoryCode: String?,
	val weight: Double?,
	val pickupMethod: String?,
	val customerPhone: String,
	val productType: String?,
	val isBusiness: Int?
) : Serializable
