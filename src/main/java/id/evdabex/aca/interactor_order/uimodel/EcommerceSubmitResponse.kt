/*
 * Holds a submit result whose fields are all nullable; statusCode and ttlOtp default to null.
 */
package id.evdabex.aca.interactor_order.uimodel

data class EcommerceSubmitResponse(
    val isRequiredOtp: Boolean?,
    val token: String?,
    val statusCode: Int? = null,
    val ttlOtp: Int? = null,
)
