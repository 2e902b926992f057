/*
 * Enumerates two address-editing choices: SelectAddress and SelectMap.
 */
package id.evdabex.aca.interactor_order.uimodel

enum class EditSelectAddressType {
    SelectAddress,
    SelectMap
}
