/*
 * Groups a prompt flag and a rating URL with an optional last rating and an optional nested
 * RatingRemote.
 */
package id.evdabex.aca.network.model.common

data class RatingDataRemote(
    val showPrompt: Boolean,
    val lastRating: String?,
    val urlRatingApp: String,
    val rating: RatingRemote?
)
