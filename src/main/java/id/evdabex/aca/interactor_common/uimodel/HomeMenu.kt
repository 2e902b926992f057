package id.evdabex.aca.interactor_common.uimodel

/**
 * Describes one home menu entry. Here extInfo is a nullable string, unlike HomeFeature.
 */
data class HomeMenu(
    val id: String,
    val title: String,
    val image: String,
    val route: String,
    val extInfo: String?
)
