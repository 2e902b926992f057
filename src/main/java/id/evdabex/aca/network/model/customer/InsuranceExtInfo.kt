/*
 * Holds the bank account details, notes and person type for an insurance payout, and is
 * Java-serializable so it can be passed around whole.
 */
package id.evdabex.aca.network.model.customer

import java.io.Serializable

data class InsuranceExtInfo(
    val bankAccount: String,
    val notes: String,
    val accountName: String,
    val bankName: String,
    val personType: String,
) : Serializable
