/*
 * Wraps one UserRemote under content; both classes are Serializable.
 */
package id.evdabex.aca.network.model.customer

import java.io.Serializable

data class UserContent(
    val content: UserRemote
) : Serializable
