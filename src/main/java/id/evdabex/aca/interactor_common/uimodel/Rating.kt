/*
 * Flag for showing a rating, plus an optional URL that defaults to null.
 */
package id.evdabex.aca.interactor_common.uimodel

data class Rating(
        val isShow : Boolean,
        val urlRating : String? = null
)
