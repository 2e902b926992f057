/*
 * Holds a nullable OTP lifetime that Gson fills from ttl_otp.
 */
package id.evdabex.aca.network.model.customer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OtpSmsRemote (
	@SerializedName("ttl_otp") val ttlOtp: Int?,
)
