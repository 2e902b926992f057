package id.evdabex.aca.interactor_common.uimodel

/**
 * Describes one carousel item by id and title, with an optional image.
 */
data class HomeCarousel(
    val id: String,
    val title: String,
    val imgUrl: String?
)
