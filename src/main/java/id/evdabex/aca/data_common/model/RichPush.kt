/*
 * Pairs title and body strings with an Expanded that holds the cards.
 */
package id.evdabex.aca.data_common.model

data class RichPush(
    val expanded: Expanded,
    val body: String,
    val title: String
)
