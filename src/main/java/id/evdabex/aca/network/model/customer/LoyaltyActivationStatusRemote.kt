/*
 * Pairs an id with its loyalty activation state, which is carried as an Int rather than a Boolean.
 */
package id.evdabex.aca.network.model.customer

data class LoyaltyActivationStatusRemote(
    val id: String,
    val isLoyaltyActivation: Int,
)
