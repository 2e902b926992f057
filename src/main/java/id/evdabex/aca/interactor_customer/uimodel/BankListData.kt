/*
 * Holds a bank's code, full name and short name, and is java.io Serializable.
 */
package id.evdabex.aca.interactor_customer.uimodel

import java.io.Serializable

data class BankListData(
    val bankCode: String,
    val bankName: String,
    val bankShortName: String
) : Serializable
