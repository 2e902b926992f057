/*
 * Plain string holder for saku and poin. The validity date may be null.
 */
package id.evdabex.aca.interactor_wallet.uimodel

data class RewardSakuPoin(
    val saku: String,
    val poin: String,
    val poinValidUntil: String?,
)
