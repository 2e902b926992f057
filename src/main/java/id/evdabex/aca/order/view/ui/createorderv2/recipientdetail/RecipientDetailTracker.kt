package id.evdabex.aca.order.view.ui.createorderv2.recipientdetail

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The recipient screen's analytics events (RecipientDetailFragment's `tracker`): a recipient taken from the address
 * picker or past orders, the screen confirmed, the package row opened.
 */
class RecipientDetailTracker(private val context: Context) {

    fun trackSelection() = log("recipient_detail_selection")

    fun trackCompletion() = log("recipient_detail_completion")

    fun onPackageDetailClicked() = log("recipient_detail_package_detail")

    private fun log(event: String) = FirebaseAnalytics.getInstance(context).logEvent(event, null)
}
