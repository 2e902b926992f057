/*
 * Maps the isAnySubscription JSON flag to isAnyActiveSubs, which stays false unless the response
 * sets it.
 */
package id.evdabex.aca.network.model.order

import com.google.gson.annotations.SerializedName

data class AnyActiveSubsRemote(
        @SerializedName("isAnySubscription")
        val isAnyActiveSubs: Boolean = false)
