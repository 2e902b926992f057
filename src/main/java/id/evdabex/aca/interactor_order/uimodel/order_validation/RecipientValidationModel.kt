/*
 * Holds the check results for a recipient's address, items and service type.
 */
package id.evdabex.aca.interactor_order.uimodel.order_validation

data class RecipientValidationModel(
    val recipientAddress: List<AddressValidationModel>,
    val item: List<ItemValidationModel>,
    val serviceType: ServiceTypeValidation?,
) {
    /**
     * Passes only when both lists are empty and serviceType is null.
     */
    val isValid: Boolean
        get() = recipientAddress.isEmpty() && item.isEmpty() && serviceType == null

    enum class ServiceTypeValidation {
        Empty
    }
}
