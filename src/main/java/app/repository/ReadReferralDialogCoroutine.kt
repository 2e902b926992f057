package app.repository

import com.pixplicity.easyprefs.library.Prefs
import kotlinx.coroutines.CoroutineScope

class ReadReferralDialogCoroutine {
    suspend fun invokeWith(scope: CoroutineScope): Boolean {
        // The flag is consumed: once read as true it is removed
        return if (Prefs.getBoolean("shouldShowReferralDialog", false)) {
            // Removal makes the dialog show at most once per true flag.
            Prefs.remove("shouldShowReferralDialog")
            true
        } else {
            false
        }
    }
}
