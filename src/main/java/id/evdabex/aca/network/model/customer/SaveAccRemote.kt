/*
 * Wraps a single nullable ttlOtp integer and is Serializable.
 */
package id.evdabex.aca.network.model.customer

import java.io.Serializable

data class SaveAccRemote(
    val ttlOtp: Int?
) : Serializable
