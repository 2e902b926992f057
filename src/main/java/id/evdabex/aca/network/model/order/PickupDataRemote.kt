/*
 * Groups the pickup time options offered for one pickup day.
 */
package id.evdabex.aca.network.model.order

data class PickupDataRemote(
    val pickUpDay: String,
    val pickUpTimeList: List<PickupTimeDataRemote>,
)
