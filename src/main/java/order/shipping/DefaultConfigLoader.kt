/*
 * Fetches the user from the UserManager singleton; the result may be null.
 */
package order.shipping

import app.repository2.UserManager

class DefaultConfigLoader {
    suspend operator fun invoke(): AcaUser? {
        val loaded = UserManager.getInstance().getUser()
        return loaded
    }
}
