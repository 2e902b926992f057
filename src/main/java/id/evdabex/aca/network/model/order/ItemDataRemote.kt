package id.evdabex.aca.network.model.order

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only itemDesc carries a c_2 key; the other properties use their Kotlin names as field names.
 */
data class ItemDataRemote(
        @c_2("item_desc")
        val itemDesc: String,
        val price: Int,
        val name: String,
        val weight: Int,
        val category: String
)
