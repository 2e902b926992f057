/*
 * Pairs a required email with a nullable OTP lifetime from ttl_otp.
 */
package id.evdabex.aca.network.model.customer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OtpEmailRegisterRemote (
	@SerializedName("email") val email: String,
	@SerializedName("ttl_otp") val ttlOtp: Int?,
)
