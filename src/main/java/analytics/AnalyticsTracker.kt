package analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The screen tracker: holds the names of the screen now shown and logs its screen view.
 */
class AnalyticsTracker private constructor() {
    private var screenNames: Set<String> = emptySet()

    /** Starts a new screen: the names of the one before are dropped. */
    fun setCurrentScreen() {
        screenNames = emptySet()
    }

    fun setScreenNames(names: Set<String>) {
        screenNames = names
    }

    fun logScreenView(context: Context) {
        val analytics = FirebaseAnalytics.getInstance(context)
        screenNames.forEach { name ->
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, name)
            })
        }
    }

    companion object {
        private val tracker = AnalyticsTracker()

        fun instance(): AnalyticsTracker = tracker
    }
}
