/*
 * Customer id paired with a tier code and two tier title strings.
 */
package id.evdabex.aca.network.model.customer

data class ActiveLoyaltyRemote(
    val customerId: Int,
    val tierTitleId: String,
    val tierTitleEn: String,
    val tierCode: String,
)
