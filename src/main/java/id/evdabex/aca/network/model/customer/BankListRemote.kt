/*
 * Holds one bank's code and names, and is Serializable so Java serialization can carry it.
 */
package id.evdabex.aca.network.model.customer

import java.io.Serializable

data class BankListRemote(
    val bankCode: String,
    val bankName: String,
    val bankShortName: String
) : Serializable
