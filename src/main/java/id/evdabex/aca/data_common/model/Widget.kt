/*
 * Holds one widget: a numeric id, a type string and string content.
 */
package id.evdabex.aca.data_common.model

data class Widget(
    val id: Long,
    val type: String,
    val content: String
)
