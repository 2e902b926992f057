/*
 * Plain value holder for a name, phone and address, with no Parcel support.
 */
package id.evdabex.aca.interactor_order.uimodel

data class SenderReceiver(
    val address: String,
    val phone: String,
    val name: String
)
