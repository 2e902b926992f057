package id.evdabex.aca.network.model.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements java.io.Serializable, so every property type must stay serializable; adding a
 * non-serializable field makes Java serialization of an instance fail at runtime. Only code is
 * annotated, with SerializedName and the name "orderCode"; every other property carries no annotation.
 * Nullable properties may be null; all others must be supplied.
 */
data class OrderRequest(
    @SerializedName("orderCode") val code : String,
    val customerId : Int,
    val customerPhone : String,
    val shipperName : String,
    val shipperPhone : String,
    val shipperProvince : String,
    val shipperCity : String,
    val shipperDistrict : String,
    val solrelixCode : String?,
    val shipperPostalCode : String,
    val shipperAddress : String,
    val shipperGeoloc: String,
    val shipperNorviNo : String?,
    val shipperInfo : String?,
    val receiverName : String,
    val receiverPhone : String,
    val receiverProvince : String,
    val receiverCity : String,
    val receiverDistrict : String,
    val receiverPostalCode : String,
    val receiverAddress : String,
    val receiverGeoloc: String,
    val receiverNorviNo : String?,
    val receiverInfo : String?,
    val itemDescription : String,
    val itemCategoryCode : String,
    val note: String,
    val weight : Double,
    val insuranceCode : String?,
    val insuranceName : String?,
    val insuranceFee : Double?,
    val pickupMethod : String,
    val serviceType : String,
    val requestPickupTime : String?,
    val basePrice : Double,
    val totalPrice : Double,
    val draftCode : String,
    val isBusiness : Int
) : Serializable
