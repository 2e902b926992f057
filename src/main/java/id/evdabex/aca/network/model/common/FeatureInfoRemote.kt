/*
 * Holds an id, a type, paired En and Id titles and descriptions, image and route strings, and an
 * extInfo string that alone may be null.
 */
package id.evdabex.aca.network.model.common

data class FeatureInfoRemote(

    val id: String,
    val type: String,

    val titleEn: String,
    val titleId: String,

    val descriptionEn: String,
    val descriptionId: String,

    val image: String,
    val route: String,

    val extInfo: String?

)
