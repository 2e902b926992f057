/*
 * One account-menu entry, with its group, label, icon and route, plus flags for whether login is
 * required and whether a badge is shown.
 */
package id.evdabex.aca.interactor_common.uimodel

data class MyAccountMenu(
    val id: String,
    val groupId: String,
    val groupName: String,
    val menuName: String,
    val icon: String,
    val route: String,
    val shouldLogin: Boolean,
    val showBadge: Boolean
)
