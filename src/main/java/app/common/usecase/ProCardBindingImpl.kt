/*
 * Runs one config request on the IO dispatcher, copies its fields into Prefs and returns the
 * config object, or null when any step throws. Five keys are written on every successful fetch.
 * The seven guarded by let are written only when the server sends that field, so an absent field
 * keeps its earlier stored value.
 */
package app.common.usecase

import app.network.api.ConfigApi
import com.pixplicity.easyprefs.library.Prefs
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Fetches the remote configuration and keeps the values the app reads later from its settings
 * (versions, feature switches, the customer-service phone). A failure is logged and the stored
 * values stay as they were.
 */
class ProCardBindingImpl @Inject constructor(private val configApi: ConfigApi) : ProCardBinding {
    override suspend fun getConfigAndDB(): Any? = withContext(Dispatchers.IO) {
        try {
            val config = configApi.getConfig(mapOf("platform" to "android"), emptyMap()).content.obj.config
            Prefs.putString("LATEST_VERSION", config.current_version)
            Prefs.putString("MINIMAL_VERSION", config.min_version)
            // Integer flags become booleans by equality with 1: 1 gives true, and 0 or any other
            // value gives false.
            Prefs.putBoolean("isDropOffEnabled", config.is_dropoff_enabled == 1)
            Prefs.putBoolean("calculatePointAjaEnabled", config.calculatePointAjaEnabled == 1)
            Prefs.putBoolean("CANCEL_ORDER_SHOWN", config.cancel_order_shown == 1)
            config.min_cashout?.let { Prefs.putInt("min_cashout", it) }
            config.cs_phone?.let { Prefs.putString("CS_PHONE", it) }
            config.isReferralTalonEnabled?.let { Prefs.putBoolean("USE_REFERRAL_TALON", it == 1) }
            config.isLoyaltyEnabled?.let { Prefs.putBoolean("IS_LOYALTY_ENABLED", it == 1) }
            config.is_insurance_enabled?.let { Prefs.putBoolean("IS_INSURANCE_ENABLED", it == 1) }
            config.isEmailForRegisterEnabled?.let { Prefs.putBoolean("isEmailForRegisterEnabled", it == 1) }
            config.isEmailForgotEnabled?.let { Prefs.putBoolean("isEmailForgotEnabled", it == 1) }
            config
        } catch (e: Exception) {
            // Prefs writes done before the throw are not undone, so a failure midway can leave
            // some keys new and others old.
            Timber.tag("GetConfig").e(e)
            null
        }
    }
}
