/*
 * Holds one saved address of a customer, with region and postal codes, notes, coordinates and an
 * icon.
 */
package id.evdabex.aca.network.model.customer

data class HistoryAddressRemote(
    val customerId:Long,
    val address:String,
    val provinceCode:String,
    val cityCode: String,
    val districtCode:String,
    val postalCode:String,
    val notes:String,
    val coordinates:String,
    val icon:String
)
