/*
 * Holds one card: a numeric id, its list of widgets and a type string.
 */
package id.evdabex.aca.data_common.model

data class Card(
    val id: Long,
    val widgets: List<Widget>,
    val type: String
)
