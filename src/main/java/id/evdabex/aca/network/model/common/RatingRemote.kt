/*
 * Holds a customer's integer rating and an ext string, and none of its fields may be null.
 */
package id.evdabex.aca.network.model.common

data class RatingRemote(
        val customerId: Int,
        val rating: Int,
        val ext: String
)
