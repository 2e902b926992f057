/*
 * Reads the drop-off flag from preferences, treating a missing key as false.
 */
package app.repository

import com.pixplicity.easyprefs.library.Prefs
import kotlinx.coroutines.CoroutineScope

class IsDropOffEnabledCoroutine {
    suspend fun invokeWith(scope: CoroutineScope): Boolean {
        return Prefs.getBoolean("isDropOffEnabled", false)
    }
}
