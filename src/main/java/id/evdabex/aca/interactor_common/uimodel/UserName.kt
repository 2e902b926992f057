/*
 * Plain value of id, name, phone number and business flag; nothing nullable.
 */
package id.evdabex.aca.interactor_common.uimodel

data class UserName(
    val id: Int,
    val name: String,
    val phoneNo: String,
    val isBusiness: Boolean
)
