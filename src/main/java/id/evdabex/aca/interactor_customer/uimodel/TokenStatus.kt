/*
 * Pairs an integer status with a non-null token string; it is not Parcelable.
 */
package id.evdabex.aca.interactor_customer.uimodel

data class TokenStatus(
    val status: Int,
    val token: String,
)
