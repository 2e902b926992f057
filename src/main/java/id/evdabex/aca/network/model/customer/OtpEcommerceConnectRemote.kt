/*
 * Carries a nullable OTP lifetime that Gson reads from ttl_otp.
 */
package id.evdabex.aca.network.model.customer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OtpEcommerceConnectRemote (
	@SerializedName("ttl_otp") val ttlOtp: Int?,
)
