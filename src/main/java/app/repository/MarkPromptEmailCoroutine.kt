/*
 * Records in preferences that the email prompt has already been shown.
 */
package app.repository

import com.pixplicity.easyprefs.library.Prefs
import kotlinx.coroutines.CoroutineScope

class MarkPromptEmailCoroutine {
    suspend fun invokeWith(scope: CoroutineScope) {
        Prefs.putString("promptEmail", "hasBeenShown")
    }
}
