/*
 * Holds a maintenance status as an integer, with En and Id title and content text.
 */
package id.evdabex.aca.network.model.common

data class MaintenanceRemote(
    val status: Int,
    val titleEn: String,
    val titleId: String,
    val contenEn: String,
    val contenId: String
)
