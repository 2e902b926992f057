/*
 * Records in preferences that the app is no longer on its first install.
 */
package app.repository

import com.pixplicity.easyprefs.library.Prefs
import kotlinx.coroutines.CoroutineScope

class SetFirstInstallCoroutine {
    suspend fun invokeWith(scope: CoroutineScope) {
        Prefs.putBoolean("isFirstInstall", false)
    }
}
