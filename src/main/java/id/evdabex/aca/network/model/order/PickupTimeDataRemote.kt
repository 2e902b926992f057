/*
 * Pairs a service type with its pickup times; isNowAvailable is typed Int.
 */
package id.evdabex.aca.network.model.order

data class PickupTimeDataRemote(
    val serviceType: String,
    val isNowAvailable: Int,
    val timeList: List<PickupTimeRemote>,
)
