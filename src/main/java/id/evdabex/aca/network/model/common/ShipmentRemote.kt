/*
 * Holds an integer status with paired En and Id title and content strings.
 */
package id.evdabex.aca.network.model.common

data class ShipmentRemote(
    val status: Int,
    val titleEn: String,
    val titleId: String,
    val contenEn: String,
    val contenId: String
)
