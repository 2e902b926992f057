/*
 * Carries one field, longestValidTo, kept as an unparsed string.
 */
package id.evdabex.aca.network.model.wallet

data class ActiveSubscriptionRemote(
    val longestValidTo: String
)
