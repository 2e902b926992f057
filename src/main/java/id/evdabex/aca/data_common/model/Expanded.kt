/*
 * Holds a list of cards, a type string and an autoStart flag.
 */
package id.evdabex.aca.data_common.model

data class Expanded(
    val cards: List<Card>,
    val type: String,
    val autoStart: Boolean
)
