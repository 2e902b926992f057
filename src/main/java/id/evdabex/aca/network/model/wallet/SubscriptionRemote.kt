/*
 * Describes a subscription offer; strokePrice and icon are the only nullable properties, and both
 * prices are Double.
 */
package id.evdabex.aca.network.model.wallet

data class SubscriptionRemote(
    val id: String,
    val titleId: String,
    val titleEn: String,
    val benefitId: String,
    val benefitEn: String,
    val strokePrice: Double?,
    val price: Double,
    val image : String,
    val icon : String?,
    val code :String,
    val salesPeriodeTo:String
)
