/*
 * Holds paired En and Id titles and descriptions with icon and route strings; no field is
 * nullable.
 */
package id.evdabex.aca.network.model.common

data class HomeOrderMethodRemote(

    val id: String,
    val titleEn: String,
    val titleId: String,
    val descriptionEn: String,
    val descriptionId: String,
    val icon: String,
    val route: String

)
