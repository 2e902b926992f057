/*
 * Same fields as FeatureInfoRemote minus type and descriptions; again only extInfo may be null.
 */
package id.evdabex.aca.network.model.common

data class HomeMenuRemote(

    val id: String,

    val titleEn: String,
    val titleId: String,

    val image: String,
    val route: String,

    val extInfo: String?

)
