/*
 * Holds customer, contact and per-client connection status data as Serializable objects whose
 * fields may all be null.
 */
package id.evdabex.aca.interactor_order.uimodel

import java.io.Serializable

data class EcommerceSubmitParam(
    var customerId: String?,
    var phone: String?,
    var email: String?,
    var connection: List<Connection>?,
) : Serializable {

    data class Connection(
        var clientCode: String?,
        var status: String?,
    ) : Serializable

}
