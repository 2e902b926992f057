/*
 * Immutable cashout record whose fields, amount and date included, are all strings.
 */
package id.evdabex.aca.interactor_wallet.uimodel

data class CashoutHistory(
  val id: String,
  val customerName: String,
  val status: String,
  val code: String,
  val bank: String,
  val amount: String,
  val date: String
)
