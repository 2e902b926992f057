/*
 * Holds one FAQ entry as a non-null question and answer pair.
 */
package id.evdabex.aca.network.model.customer

data class FaqDetailRemote(
    val question: String,
    val answer: String
)
