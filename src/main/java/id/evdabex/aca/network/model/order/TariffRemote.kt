/*
 * Carries tariff data for one origin and destination, with a list of services; maxsds and weight
 * may be null.
 */
package id.evdabex.aca.network.model.order

import java.util.ArrayList

data class TariffRemote(
  val clientCode: String,
  val origin: String,
  val destination: String,
  val services: ArrayList<ServiceRemote>,
  val maxsds: String?,
  val weight: Double?
)
