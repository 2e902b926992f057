/*
 * Pairs a numeric id with an auth token string; neither is nullable.
 */
package id.evdabex.aca.interactor_common.uimodel

data class UserAuthToken(
    val id: Int,
    val authToken: String
)
