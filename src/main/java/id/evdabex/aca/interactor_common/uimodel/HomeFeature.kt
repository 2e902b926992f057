package id.evdabex.aca.interactor_common.uimodel

/**
 * Describes one home feature with its route and image. Only extInfo may be null.
 */
data class HomeFeature(
    val id: String,
    val type: String,
    val title: String,
    val description: String,
    val image: String,
    val route: String,
    val extInfo: FeatureExtInfo?
)
