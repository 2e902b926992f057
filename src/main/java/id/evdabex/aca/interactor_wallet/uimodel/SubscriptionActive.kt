/*
 * Holds an active subscription's fields, every one a nullable string.
 */
package id.evdabex.aca.interactor_wallet.uimodel

data class SubscriptionActive(
    val desc: String?,
    val pkgId: String?,
    val remainingQuota: String?,
    val title: String?,
    val validTo: String?
)
