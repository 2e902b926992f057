package app.repository

import com.pixplicity.easyprefs.library.Prefs as AnalyticsTracker
import kotlinx.coroutines.CoroutineScope

class SetMaintenanceClosedCoroutine {
    suspend fun invokeWith(scope: CoroutineScope) {
        // Records that the maintenance screen was dismissed.
        AnalyticsTracker.putBoolean("after_maintenance_closed", true)
    }
}
