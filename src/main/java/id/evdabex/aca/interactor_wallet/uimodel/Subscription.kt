/*
 * Holds a subscription offer: strokePrice and price are Doubles, and every other field is a
 * non-null string.
 */
package id.evdabex.aca.interactor_wallet.uimodel

data class Subscription(
    val id: String,
    val title: String,
    val benefit: String,
    val strokePrice: Double,
    val price: Double,
    val image: String,
    val icon: String,
    val code: String,
    val salesPeriodeTo: String
)
