/*
 * Plain record of one filter option, tied to its group through groupCode and groupName.
 */
package id.evdabex.aca.interactor_order.uimodel

data class FilterChip(
    val code: String,
    val desc: String,
    val enable: Boolean,
    val groupCode: String,
    val groupName: String,
    val index: Int,
    val isDefault: Int,
    val isMultipleSelection: Int,
    val value: String
)
