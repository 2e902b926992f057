/*
 * Reads the stored latest and minimal version strings from preferences and compares each with the
 * platform version given at construction, returning both answers as a pair.
 */
package app.repository

import com.pixplicity.easyprefs.library.Prefs
import app.util.Version
import kotlinx.coroutines.CoroutineScope

class CheckVersionCoroutine(private val platform: String) {
    // Returns (latest version is newer, minimal version is newer)
    suspend fun invokeWith(scope: CoroutineScope): Pair<Boolean, Boolean> {
        // If a key is absent, Prefs returns the platform string itself, so the comparison is
        // against the same value.
        val latestVersion = Prefs.getString("LATEST_VERSION", platform)
        val minimalVersion = Prefs.getString("MINIMAL_VERSION", platform)
        val isMinimal = Version.isNewerVersion(minimalVersion, platform)
        val isLatest = Version.isNewerVersion(latestVersion, platform)
        return Pair(isLatest, isMinimal)
    }
}
