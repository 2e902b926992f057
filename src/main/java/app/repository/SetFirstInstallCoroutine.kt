package app.repository

import com.pixplicity.easyprefs.library.Prefs as AnalyticsTracker
import kotlinx.coroutines.CoroutineScope

class SetFirstInstallCoroutine {
    suspend fun invokeWith(scope: CoroutineScope) {
        // Clears the first-install flag so later launches are not treated as first.
        AnalyticsTracker.putBoolean("isFirstInstall", false)
    }
}
