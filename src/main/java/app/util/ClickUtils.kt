/*
 * A base Fragment that gives subclasses click debouncing and logs a screen view each time the
 * fragment resumes. actionWithDebounce compares the elapsed-realtime clock with the time of the
 * last accepted action and drops calls that fall inside the window. clickWithDebounce routes a
 * view's clicks through that same check, so every debounced view in one fragment shares one
 * timestamp. onViewCreated creates the ActionDelay and analytics instance, and onDestroyView
 * clears both, so they exist only while the view does.
 */
package app.util

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.analytics.MoeAttributeHelper
import com.google.firebase.analytics.FirebaseAnalytics
import id.evdabex.aca.common.utils.ActionDelay
import javax.inject.Inject
import timber.log.Timber

abstract class ClickUtils : Fragment() {
    protected var actionDelay: ActionDelay? = null
        private set
    private var lastClickTime = 0L
    private var firebaseAnalytics: FirebaseAnalytics? = null

    @Inject
    lateinit var moeEventHelper: AnalyticsTracker
    @Inject
    lateinit var moeAttributeHelper: MoeAttributeHelper

    protected fun actionWithDebounce(debounceTime: Long = 600L, action: () -> (Unit)) {
        // Example: with the default 600 ms, a call 400 ms after the last accepted one returns
        // without running, and the timestamp stays put, so the window still counts from the
        // accepted call.
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime)
            return
        else
            action()

        // Stamped after the action returns, so a long action moves the window start later.
        lastClickTime = SystemClock.elapsedRealtime()
    }

    protected fun View.clickWithDebounce(
        debounceTime: Long = 600L,
        action: () -> Unit
    ) {
        setOnClickListener {
            this@ClickUtils.onDebouncedClick(debounceTime, action, it)
        }
    }

    private fun onDebouncedClick(debounceTime: Long, action: () -> (Unit), view: View) {
        this.actionWithDebounce(debounceTime, action)
    }

    private fun logScreenView() {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, this@ClickUtils.javaClass.kotlin.simpleName)
        }
        Timber.d("logScreenView: ${this.javaClass.kotlin.simpleName}")
        // Nothing is logged before onViewCreated or after onDestroyView, because the instance is
        // null then.
        firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun onResume() {
        logScreenView()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        actionDelay = ActionDelay(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        firebaseAnalytics = null
        actionDelay = null
    }
}
