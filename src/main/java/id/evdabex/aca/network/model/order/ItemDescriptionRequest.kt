/*
 * Carries an item's description for sending, with Gson writing each property under the snake_case
 * key named in its SerializedName annotation.
 */
package id.evdabex.aca.network.model.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All properties are non-null, so each value must be supplied when building it; implementing
 * Serializable lets a whole instance pass through Java serialization, and itemValue is a Long
 * while the three dimensions are Ints.
 */
data class ItemDescriptionRequest(
        @SerializedName("item_category") var itemCategory : String,
        @SerializedName("item_name") var itemName : String,
        @SerializedName("item_is_fragile") var isItemFragile : Boolean,
        @SerializedName("item_weight") var itemWeight : Double,
        @SerializedName("item_length") var itemLength : Int,
        @SerializedName("item_width") var itemWidth : Int,
        @SerializedName("item_height") var itemHeight : Int,
        @SerializedName("note") var note : String,
        @SerializedName("item_value") var itemValue : Long,
        @SerializedName("user_weight") var userWeight : Double,
        @SerializedName("item_id") var itemId : String
) : Serializable
