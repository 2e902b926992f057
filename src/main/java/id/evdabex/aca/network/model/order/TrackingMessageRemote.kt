/*
 * Tracking message text keyed id and en; either may be null.
 */
package id.evdabex.aca.network.model.order

data class TrackingMessageRemote(
    val id: String?,
    val en: String?
)
