/*
 * Summary of one recent order in which waybill, pickupMethod, itemName and the two Norvi numbers
 * may be null and all other fields are required.
 */
package id.evdabex.aca.interactor_order.uimodel

data class RecentOrder(
    val id: String,
    val code: String,
    val status: String,
    val waybill: String?,
    val pickupMethod: String?,
    val createdTimestamp: String,
    val receiverName: String,
    val itemName: String?,
    val totalPrice: Double,
    val serviceType: String,
    val shipperNorviNo: String?,
    val receiverNorviNo: String?
)
