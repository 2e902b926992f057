/*
 * Two fixed choices, SelectAddress and SelectMap; declaration order sets each ordinal.
 */
package id.evdabex.aca.navigation_param

enum class EditSelectAddressType {
    SelectAddress,
    SelectMap
}
