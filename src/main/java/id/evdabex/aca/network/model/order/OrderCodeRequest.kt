/*
 * Wraps a single order code as a request body.
 */
package id.evdabex.aca.network.model.order

data class OrderCodeRequest(
    val orderCode: String
)
