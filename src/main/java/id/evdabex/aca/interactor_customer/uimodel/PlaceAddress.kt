/*
 * Couples a nullable token with a list of AddressMap entries; the list itself cannot be null.
 */
package id.evdabex.aca.interactor_customer.uimodel

data class PlaceAddress(val token: String?, val mapList: List<AddressMap>)
