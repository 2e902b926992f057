/*
 * Declares the synchronous order checks and calculations on OrderTemporary values: preparing a
 * draft, validating the order, transaction and recipient, and computing amounts, service options
 * and shipping fees.
 */
package app.order.service;

import id.evdabex.aca.interactor_order.uimodel.OrderAmount;
import id.evdabex.aca.interactor_order.uimodel.OrderBundle;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import id.evdabex.aca.interactor_order.uimodel.order_validation.OrderValidationModel;
import id.evdabex.aca.interactor_order.uimodel.order_validation.RecipientValidationModel;
import id.evdabex.aca.interactor_order.uimodel.order_validation.TransactionValidationModel;

import java.util.List;

public interface OrderValidator {
   OrderTemporary prepareOrderTemporary(OrderTemporary orderTemporary);

   OrderValidationModel validateOrder(OrderTemporary temporary);

   TransactionValidationModel validateTransaction(boolean isTransaction, OrderBundle orderBundle, String discount, List<OrderTemporary> insuranceOptions);

   RecipientValidationModel validateRecipient(OrderTemporary orderTemporary);

   /**
    * Takes seven strings and returns a raw List, so the compiler checks neither the argument order
    * nor the element type.
    */
   List loadServiceOptions(String orderTemporar, String weight, String destination, String destinationLat, String weightedDestinationLon, String weightedDestinationLat, String weightedDestinationLong);

   OrderAmount calculateOrderAmount(OrderBundle transactionInfo, List<OrderTemporary> listOrder);

   /**
    * Mixes two strings with five doubles, and since the doubles share a type, the compiler cannot
    * catch them being passed in the wrong order.
    */
   List calculateShippingFee(String weight, String productType, double zipOrigin, double providerPickupCode, double serviceType, double productWeight, double volume);
}
