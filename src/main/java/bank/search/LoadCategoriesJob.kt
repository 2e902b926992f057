/*
 * Returns the current user held by the UserManager singleton.
 */
package bank.search

import app.repository2.UserManager

fun loadCategories() = UserManager.getInstance().user
