/*
 * Immutable transaction record; every field, including point and time, is kept as text.
 */
package id.evdabex.aca.interactor_wallet.uimodel

data class PoinAjaTransaction(
  val transactionId: String,
  val transactionType: String,
  val transactionTime: String,
  val operation: String,
  val point: String,
  val transactionNo: String
)
