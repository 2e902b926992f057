package id.evdabex.aca.network.model.order

import com.google.gson.annotations.SerializedName

/**
 * Only itemDesc carries a SerializedName key; the other properties use their Kotlin names as field names.
 */
data class ItemDataRemote(
        @SerializedName("item_desc")
        val itemDesc: String,
        val price: Int,
        val name: String,
        val weight: Int,
        val category: String
)
