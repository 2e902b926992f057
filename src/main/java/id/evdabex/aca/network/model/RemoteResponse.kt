/*
 * Generic wrapper pairing an info string and integer status with a typed content payload.
 */
package id.evdabex.aca.network.model

data class RemoteResponse<T>(

    val info: String,
    val status: Int,
    val content: T

)
