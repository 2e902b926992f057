/*
 * Holds a bank's id, name and description, all non-null strings.
 */
package id.evdabex.aca.network.model.wallet

data class BankRemote(
    val bankId: String,
    val bankName: String,
    val bankDesc: String
)
