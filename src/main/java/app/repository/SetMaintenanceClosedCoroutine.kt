/*
 * Records in preferences that the after-maintenance notice has been closed.
 */
package app.repository

import com.pixplicity.easyprefs.library.Prefs
import kotlinx.coroutines.CoroutineScope

class SetMaintenanceClosedCoroutine {
    suspend fun invokeWith(scope: CoroutineScope) {
        Prefs.putBoolean("after_maintenance_closed", true)
    }
}
