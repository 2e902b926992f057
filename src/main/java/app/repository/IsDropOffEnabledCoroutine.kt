package app.repository

import app.util.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope

class IsDropOffEnabledCoroutine {
    suspend fun invokeWith(scope: CoroutineScope): Boolean {
        // Defaults to disabled when the flag was never set.
        return AnalyticsTracker.getBoolean("isDropOffEnabled", false)
    }
}
