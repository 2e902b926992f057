/*
 * Bundles a codes string with a phone number, and neither may be null.
 */
package id.evdabex.aca.network.model.order

data class TrackingAwbRequest (
    val codes: String,
    val phoneNumber: String,
)
