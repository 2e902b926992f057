/*
 * Holds the check results for one order's sender, recipient and pick-up time.
 */
package id.evdabex.aca.interactor_order.uimodel.order_validation

data class OrderValidationModel(
    val sender: List<AddressValidationModel>,
    val recipientValidation: RecipientValidationModel,
    val pickUpTime: PickUpTimeValidation?,) {
    /**
     * An empty sender list and a null pickUpTime both mean there is no failure.
     */
    val isValid: Boolean
        get() = sender.isEmpty() && recipientValidation.isValid && pickUpTime == null

    enum class PickUpTimeValidation {
        Empty
    }
}
