/*
 * Describes one account menu entry with its group, En and Id labels, icon and route.
 */
package id.evdabex.aca.network.model.common

/**
 * shouldLogin and showBadge are Int flags, and this class gives no meaning to their values.
 */
data class MyAccountMenuRemote(
    val id: String,
    val groupId: String,
    val groupNameEn: String,
    val groupNameId: String,
    val menuNameEn: String,
    val menuNameId: String,
    val icon: String,
    val route: String,
    val shouldLogin: Int,
    val showBadge: Int
)
