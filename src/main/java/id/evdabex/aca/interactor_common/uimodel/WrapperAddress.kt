/*
 * Plain location value; only thoroughfare and postalCode may be null.
 */
package id.evdabex.aca.interactor_common.uimodel

data class WrapperAddress(
    val latitude: Double,
    val longitude: Double,
    val thoroughfare: String?,
    val addressLine: String,
    val postalCode: String?
)
