package id.evdabex.aca.customer.view.ui

import android.content.Context
import com.moengage.core.analytics.MoEAnalyticsHelper
import events.EventProperties

/**
 * The register form's events (the button, each field filled in, the terms accepted, the e-mail code
 * sent), sent to the
 * analytics SDK the way AnalyticsTracker sends its events.
 */
class RegisterFormTracker(private val context: Context) {
    private fun send(name: String) = MoEAnalyticsHelper.INSTANCE.trackEvent(context, name, EventProperties())

    fun trackRegisterClicked() = send("sign_up_button_click")
    fun trackNameEntered() = send("sign_up_name_input")
    fun trackPhoneEntered() = send("sign_up_phone_input")
    fun trackPasswordEntered() = send("sign_up_password_input")
    fun trackPasswordConfirmed() = send("sign_up_password_confirm")
    fun trackTermsAccepted() = send("sign_up_terms_accept")
    fun trackEmailOtpSent() = send("email_otp_sent")
}

/** The register form's tracker for this screen. */
fun Context.getTracker() = RegisterFormTracker(this)
