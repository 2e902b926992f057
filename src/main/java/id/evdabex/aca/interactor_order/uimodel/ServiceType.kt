package id.evdabex.aca.interactor_order.uimodel

/**
 * A service type offered for orders: its product code and name, its image and the info text in
 * the user's language (ClaimResult.toServiceType maps ServiceTypeRemote into it).
 */
data class ServiceType(
    val productCode: String,
    val productName: String,
    val imageUrl: String?,
    val info: String?
)
