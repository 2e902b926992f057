/*
 * Wraps a single non-null token string as one data value.
 */
package id.evdabex.aca.network.model.customer

import androidx.annotation.Keep

@Keep
data class Otp (
	val token: String,
)
