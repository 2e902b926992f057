/*
 * Holds one promo entry for the wallet network model; nullable fields may be null, and validTo
 * stays a raw string.
 */
package id.evdabex.aca.network.model.wallet

data class PromoListRemote(
    var code: String?,
    var title: String,
    var titleEn: String,
    var desc: String,
    var descEn: String,
    var image: String,
    var validTo:String?,
    var type:Int?,
    val remainingQuota: Int?,
    val isUseable: Boolean?
)
