package app.repository

import com.pixplicity.easyprefs.library.Prefs as AnalyticsTracker
import kotlinx.coroutines.CoroutineScope

class IsDropOffEnabledCoroutine {
    suspend fun invokeWith(scope: CoroutineScope): Boolean {
        // Defaults to disabled when the flag was never set.
        return AnalyticsTracker.getBoolean("isDropOffEnabled", false)
    }
}
