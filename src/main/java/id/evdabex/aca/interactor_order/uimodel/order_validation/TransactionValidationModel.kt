/*
 * Holds the checks for a whole transaction: its orders, the terms consent and the payment.
 */
package id.evdabex.aca.interactor_order.uimodel.order_validation

data class TransactionValidationModel(
    val listOrderValidationModel: List<OrderValidationModel>,
    val isValidOrder: Boolean,
    val isTncChecked: Boolean,
    val paymentMethod: PaymentMethodValidationModel?,
) {
    /**
     * Uses the isValidOrder flag rather than the order list, and also needs a null paymentMethod
     * and ticked terms.
     */
    val isValid: Boolean
        get() = isValidOrder  && paymentMethod == null && isTncChecked

    enum class PaymentMethodValidationModel {
        Empty,
        OVO_INVALID_NUMBER,
        INSUFFICIENT_BALANCE
    }
}
