/*
 * Wraps the service type strings sent in a targeted promo request.
 */
package id.evdabex.aca.network.model.wallet

data class TargetedPromoRequest(
    val listServicetype: List<String>
)
