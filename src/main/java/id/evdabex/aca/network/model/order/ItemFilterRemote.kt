package id.evdabex.aca.network.model.order

/**
 * Field names map directly, with no SerializedName keys; descId and descEn hold the two language
 * descriptions.
 */
data class ItemFilterRemote(
        val code: String,
        val descId: String,
        val descEn: String,
        val value: String,
        val index: Int,
        val enable: Boolean
)
