/*
 * Holds one order as received from the network, with Gson filling a single immutable data class
 * that groups shipper and receiver contact and address details, item and service data, pricing,
 * weight, insurance values, pickup data, status and timestamps.
 */
package id.evdabex.aca.network.model.order

import com.google.gson.annotations.SerializedName

/**
 * Gson reads each JSON key that matches a property name, except the key orderCode, which fills
 * code. Timestamps, pickup time, etd and geolocations stay raw strings, and isBusiness is an Int
 * rather than a Boolean. Data class equality compares every field, so two copies differing only in
 * status are unequal.
 */
data class OrderRemote(
    val id: String,
    @SerializedName("orderCode")
    val code: String,
    val customerId: Int?,
    val waybill: String?,
    val shipperName: String,
    val shipperPhone: String,
    val shipperProvince: String?,
    val shipperCity: String?,
    val shipperDistrict: String?,
    val shipperSubdistrict: String?,
    val shipperPostalCode: String?,
    val shipperAddress: String,
    val receiverName: String,
    val receiverPhone: String,
    val receiverProvince: String?,
    val receiverCity: String?,
    val receiverDistrict: String?,
    val receiverSubdistrict: String?,
    val receiverPostalCode: String?,
    val receiverAddress: String,
    val itemDescription: String?,
    val serviceType: String?,
    val shipperGeoloc: String?,
    val receiverGeoloc: String?,
    val nameDistrict: String?,
    val addressAlias: String?,
    val basePrice: Double,
    val weight: Double,
    val totalPrice: Double,
    val pickupId: String?,
    val note: String?,
    val requestPickupTime: String?,
    val status: String,
    val isChecked: Boolean,
    val clientCode: String?,
    val createdTimestamp: String,
    val modifiedTimestamp: String?,
    val pickupMethod: String?,
    val insurancePremi: Double?,
    val insuranceMaxCovered: Double?,
    val insuranceValueCovered: Double?,
    val insuranceCheckbox: Boolean?,
    val shipperNorviNo: String?,
    val receiverNorviNo: String?,
    val itemCategoryCode: String?,
    val extInfo: String?,
    val shipperInfo: String?,
    val receiverInfo: String?,
    val insuranceCode: String?,
    val insuranceName: String?,
    val insuranceFee: Double?,
    val isBusiness: Int?,
    val etd: String?
)
