package id.evdabex.aca.interactor_order.uimodel

/**
 * Request for get tracking
 */
data class TrackingRequest(
    val codes: String,
    val phoneNumber: String = ""
)
