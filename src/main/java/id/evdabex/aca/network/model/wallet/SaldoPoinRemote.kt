/*
 * Describes one wallet balance record with its owner, currency and Double balance; expiredTime is
 * a nullable raw string.
 */
package id.evdabex.aca.network.model.wallet

data class SaldoPoinRemote (
    val id:String,
    val userId:Int,
    val customerId:Int,
    val phone:String?,
    val name:String?,
    val currency:String,
    val balance:Double,
    val note:String?,
    val status:Int,
    val walletType:String,
    val walletCode:String,
    val expiredTime:String?
)
