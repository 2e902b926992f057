/*
 * Holds one item's description as Gson reads it, taking each property from the snake_case key
 * named in its SerializedName annotation.
 */
package id.evdabex.aca.network.model.order

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so any field can be null and callers must check it before use;
 * itemValue is a String here but a Long in ItemDescriptionRequest.
 */
data class ItemDescriptionRemote (

        @SerializedName("item_category") var itemCategory : String?,
        @SerializedName("item_name") var itemName : String?,
        @SerializedName("item_is_fragile") var isItemFragile : Boolean?,
        @SerializedName("item_weight") var itemWeight : Double?,
        @SerializedName("item_length") var itemLength : Int?,
        @SerializedName("item_width") var itemWidth : Int?,
        @SerializedName("item_height") var itemHeight : Int?,
        @SerializedName("note") var note : String?,
        @SerializedName("item_value") var itemValue : String?,
        @SerializedName("user_weight") var userWeight : Double?,
        @SerializedName("item_id") var itemId : String?
)
