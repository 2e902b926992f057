/*
 * Holds a home carousel entry: an id, two titles and an optional image URL.
 */
package id.evdabex.aca.sharedpref.model

data class HomeCarouselLocal(
    val id: String,
    val titleEn: String,
    val titleId: String,
    val imgUrl: String?,
)
