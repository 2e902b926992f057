package id.evdabex.aca.network.model.order

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Outgoing item payload; all fields are non-null, and Serializable lets instances be stored or
 * passed whole. itemValue is a Long here, while the remote model reads it as String.
 */
data class ItemDescriptionRequest(
        @c_2("item_category") var itemCategory : String,
        @c_2("item_name") var itemName : String,
        @c_2("item_is_fragile") var isItemFragile : Boolean,
        @c_2("item_weight") var itemWeight : Double,
        @c_2("item_length") var itemLength : Int,
        @c_2("item_width") var itemWidth : Int,
        @c_2("item_height") var itemHeight : Int,
        @c_2("note") var note : String,
        @c_2("item_value") var itemValue : Long,
        @c_2("user_weight") var userWeight : Double,
        @c_2("item_id") var itemId : String
) : Serializable
