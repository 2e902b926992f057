/*
 * Holds one draft shipment order as an immutable value. The id, draft code, customer phone and the
 * shipper's name, phone, region, postal code, address and geolocation are required. The shipper's
 * two extras, every receiver field and the remaining item details may be null.
 */
package id.evdabex.aca.network.model.order

import java.io.Serializable

/**
 * Being a data class gives value-based equals, hashCode and copy over all 29 properties, and
 * Serializable allows java.io serialization.
 */
data class DraftOrderItemRequest(
    val id: String,
    val draftCode: String,

    // Shipper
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

    // Receiver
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

    // Item and order details
    val note: String?,
    val itemDescription: String?,
    val itemCategoryCode: String?,
    val weight: Double?,
    val pickupMethod: String?,
    val customerPhone: String,
    val productType: String?,
) : Serializable
