package id.evdabex.aca.interactor_order.uimodel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The four input dimensions are serialized under snake_case names via SerializedName; the other fields keep
 * their own names.
 */
data class OrderInfoRequest(
    val orderCodeIndex: String,
    val sdistrict: String,
    val rdistrict: String,
    val weight: Double,
    @SerializedName("input_weight") val inputWeight: Double,
    @SerializedName("input_length") val inputLength: Int,
    @SerializedName("input_width") val inputWidth: Int,
    @SerializedName("input_height") val inputHeight: Int,
    val serviceType: String,
    val pickupTime: String?,
    val price: Int,
    val isNow: Boolean,
    val productType: String,
    val isBusiness: Int
): Serializable
