/*
 * Holds one pickup slot as two mutable strings, range and time.
 */
package id.evdabex.aca.network.model.order

data class PickupTimeRemote(var timeRange: String, var pickUpTime: String)
