/*
 * Holds an order's districts, weights, entered dimensions, service choice, pickup time and price,
 * and is Serializable so it can go through Java serialization.
 */
package id.evdabex.aca.network.model.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * SerializedName ties the four input fields to snake_case JSON keys.
 */
data class OrderInfoRemote(
    val orderCodeIndex: String,
    val sdistrict: String,
    val rdistrict: String,
    val weight: Double,
    @SerializedName("input_weight") val inputWeight: Double,
    @SerializedName("input_length") val inputLength: Double,
    @SerializedName("input_width") val inputWidth: Double,
    @SerializedName("input_height") val inputHeight: Double,
    val serviceType: String?,
    val pickupTime: String?,
    val price: Int?,
    val isNow: Boolean,
    val productType: String,
    val isAnyOtherServiceAvailable: Int,
) : Serializable
