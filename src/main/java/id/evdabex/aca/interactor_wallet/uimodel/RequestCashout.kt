/*
 * Groups the password, contact details, bank account and amount for a cashout request, all as
 * strings.
 */
package id.evdabex.aca.interactor_wallet.uimodel

data class RequestCashout(
    val password: String,
    val phoneNo: String,
    val name: String,
    val email: String,
    val bankName: String,
    val bankCode: String,
    val bankAccountName: String,
    val bankAccountNo: String,
    val amount: String
)
