package app.order.viewmodel

/**
 * Which options of the create-order sheet (CreateOrderBsdFragment) can be tapped: pick-up and drop-off.
 */
data class ClaimDateFilter(val isPickupEnabled: Boolean, val isDropoffEnabled: Boolean)
