/*
 * Validates draft orders (OrderTemporary) field by field and reports each problem as a validation
 * enum in a list or nullable field instead of throwing. validateTransaction filters the orders
 * through validateRecipient and then validateOrder, gets totals from calculateOrderAmount and
 * checks the chosen payment method against them. validateOrder combines the sender address checks
 * from loadServiceOptions, the recipient result of validateRecipient and a pickup time check.
 * validateRecipient in turn runs the same address checks on the receiver plus the item checks in
 * calculateShippingFee. prepareOrderTemporary reuses validateOrder to clear or shorten the fields
 * that failed.
 */
package app.order.service

import android.util.Log
import app.common.usecase.DeliveryOptions
import id.evdabex.aca.interactor_order.uimodel.OrderAmount
import id.evdabex.aca.interactor_order.uimodel.OrderBundle
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.sumTotalInsurance
import id.evdabex.aca.interactor_order.uimodel.sumTotalPrice
import id.evdabex.aca.interactor_order.uimodel.order_validation.AddressValidationModel
import id.evdabex.aca.interactor_order.uimodel.order_validation.ItemValidationModel
import id.evdabex.aca.interactor_order.uimodel.order_validation.OrderValidationModel
import id.evdabex.aca.interactor_order.uimodel.order_validation.RecipientValidationModel
import id.evdabex.aca.interactor_order.uimodel.order_validation.TransactionValidationModel
import app.util.PhoneNormalizer
import app.util.CollectionExtensions

class OrderValidatorImpl(
    private val getItemDimensionUseCase: DeliveryOptions
): OrderValidator{
    override fun validateTransaction(
        isPickUp : Boolean,
        transactionInfo: OrderBundle,
        phone: String?,
        listOrder: List<OrderTemporary>
    ): TransactionValidationModel {

        val validRecipientData = listOrder
            .filter { validateRecipient(it).isValid }.toTypedArray()

        val validOrderData = validRecipientData
            .filter { validateOrder(it).isValid }.toTypedArray()

        val listOrderValidation = validOrderData.map { validateOrder(it) }

        // The transaction is valid only when every order that passed the recipient check also
        // passes the full order check, and at least one order remains. Example: 3 orders, 2 pass
        // the recipient check and both pass validateOrder, so the result is true; if only 1 of
        // those 2 passes, it is false.
        val isValid = (validRecipientData.size == validOrderData.size) && validOrderData.isNotEmpty()

        // The full list goes in, but calculateOrderAmount filters it by recipient validity itself,
        // so the totals cover only orders that pass the recipient check.
        val prices = calculateOrderAmount(transactionInfo, listOrder)
        // Branches are tried top to bottom and the first match wins; null means no payment
        // problem. For a WALLET payment, a missing saldo counts as 0.0. Example: saldo 50000
        // against a totalInvoice of 60000 gives INSUFFICIENT_BALANCE.
        val paymentMethodValidation: TransactionValidationModel.PaymentMethodValidationModel? = when {
            transactionInfo.paymentMethod == null -> TransactionValidationModel.PaymentMethodValidationModel.Empty
            transactionInfo.paymentMethod?.code == "001" && PhoneNormalizer.normalizePhone(phone ?: "").length < 10 -> TransactionValidationModel.PaymentMethodValidationModel.OVO_INVALID_NUMBER
            transactionInfo.paymentMethod?.group == "WALLET" && (transactionInfo.paymentMethod?.saldo
                ?: 0.0).toDouble() < prices.totalInvoice -> TransactionValidationModel.PaymentMethodValidationModel.INSUFFICIENT_BALANCE
            else -> null
        }

        return TransactionValidationModel(
            listOrderValidation,
            isValid,
            isPickUp,
            paymentMethodValidation
        )

    }

    override fun loadServiceOptions(
        name: String,
        addressDetail: String,
        districtCode: String,
        geoLoc: String,
        phone: String,
        postalCode: String,
        addressNotes: String
    ): List<AddressValidationModel> {
        // An empty list means the address passed; several errors can be reported at once.
        return buildList {
            if(name.isBlank()) add(AddressValidationModel.Name.Empty)
            if (name.length < 3) add(AddressValidationModel.Name.Empty)
            if(addressDetail.isBlank()) add(AddressValidationModel.AddressDetail.Empty)
            if(districtCode.isBlank()) add(AddressValidationModel.DistrictCode.Empty)
            if(geoLoc.isBlank()) add(AddressValidationModel.GeoLoc.Empty)
            // Any phone shorter than 8 characters, empty included, is reported as Phone.Empty.
            if(phone.isEmpty() || phone.length < 8) add(AddressValidationModel.Phone.Empty)
            if(postalCode.isEmpty()) add(AddressValidationModel.PostalCode.Empty)
            // The 104-character limit here is the same length that prepareOrderTemporary cuts
            // address notes to.
            if(addressNotes.isNotBlank() && addressNotes.length > 104) add(AddressValidationModel.AddressNotes.Max)
        }
    }

    override fun prepareOrderTemporary(orderTemporary: OrderTemporary): OrderTemporary {
        var result = orderTemporary
        // Validation runs once, on the unmodified input; each step below works on the copy left by
        // the step before, without validating again.
        val inputValidation = validateOrder(result)
        //jika nama item kosong atau terlalu pendek, itemDescription dan data terkait dikosongkan
        result = if (CollectionExtensions.containsAny(inputValidation.recipientValidation.item,
                listOf(
                    ItemValidationModel.ItemName.Empty,
                    ItemValidationModel.ItemName.Min
                )
            )
        ) {
            // A name shorter than 3 characters clears the whole item description together with the
            // chosen service and insurance code.
            result.copy(
                itemDescription = null,
                service = null,
                insuranceCode = null
            )
        } else result


        // A name can't be both under 3 and over 40 characters, so this step never meets a
        // description cleared above. It keeps the first 40 characters, matching the limit in
        // calculateShippingFee; for example, a 45-character name keeps its first 40.
        result = if (CollectionExtensions.containsAny(inputValidation.recipientValidation.item, listOf(ItemValidationModel.ItemName.Max))) {
            result.itemDescription?.let {
                result.copy(
                    itemDescription = result.itemDescription?.copy(
                        itemName = result.itemDescription?.itemName?.take(40) ?: ""
                    )
                )
            } ?: result
        } else result

        // Sender notes are cut to 104 characters, so validating the result again no longer reports
        // AddressNotes.Max.
        result = if (CollectionExtensions.containsAny(inputValidation.sender, listOf(AddressValidationModel.AddressNotes.Max))) {
            result.copy(
                shipperAddressNote = result.shipperAddressNote.take(104)
            )
        } else result

        result = if (CollectionExtensions.containsAny(inputValidation.recipientValidation.recipientAddress, listOf(AddressValidationModel.AddressNotes.Max))) {
            result.copy(
                receiverAddressNote = result.receiverAddressNote.take(104)
            )
        } else result

        return result
    }

    override fun validateOrder(orderTemporary: OrderTemporary): OrderValidationModel {
        val senderAddress = loadServiceOptions(
            orderTemporary.shipperName,
            orderTemporary.shipperAddress,
            orderTemporary.shipperDistrict,
            orderTemporary.shipperGeoloc ?: "",
            orderTemporary.shipperPhone,
            orderTemporary.shipperPostalCode,
            orderTemporary.shipperAddressNote
        )


        val validOrderData = validateRecipient(orderTemporary)

        // A null or blank pickup time is reported as Empty; any other value yields null.
        val pickupTime = (if (orderTemporary.requestPickupTime.isNullOrBlank()) OrderValidationModel.PickUpTimeValidation.Empty else null)

        return OrderValidationModel(senderAddress, validOrderData, pickupTime)
    }

    override fun validateRecipient(orderTemporary: OrderTemporary): RecipientValidationModel {
        val recipientAddress = loadServiceOptions(
            orderTemporary.receiverName,
            orderTemporary.receiverAddress,
            orderTemporary.receiverDistrict,
            orderTemporary.receiverGeoloc ?: "",
            orderTemporary.receiverPhone,
            orderTemporary.receiverPostalCode,
            orderTemporary.receiverAddressNote
        )
        // Missing item fields default to "" or 0.0, so an order without an itemDescription reports
        // an empty name and category and Min for weight, value and every dimension.
        val listOfItem = calculateShippingFee(
            orderTemporary.itemDescription?.itemName ?: "",
            orderTemporary.itemDescription?.itemCategoryCode ?: "",
            orderTemporary.itemDescription?.userWeight ?: 0.0,
            orderTemporary.itemDescription?.itemValue?.toDouble() ?: 0.0,
            orderTemporary.itemDescription?.itemLength?.toDouble() ?: 0.0,
            orderTemporary.itemDescription?.itemWidth?.toDouble() ?: 0.0,
            orderTemporary.itemDescription?.itemHeight?.toDouble() ?: 0.0
        )

        // Only a null service is reported; its contents are not checked.
        val serviceType = if (orderTemporary.service == null) RecipientValidationModel.ServiceTypeValidation.Empty else null

        return RecipientValidationModel(recipientAddress, listOfItem, serviceType)
    }

    override fun calculateShippingFee(
        name: String,
        category: String,
        weight: Double,
        value: Double,
        length: Double,
        width: Double,
        height: Double
    ): List<ItemValidationModel> {

        // Returns only item validation errors, not a price.
        return buildList {
            // Upper limits for weight, length, width and height are read from getPickupDimension
            // on every call. The lower limits are fixed at 0.1, and the value limit is fixed at
            // 1.0. For example, a weight of 0.05 gives Weight.Min, while exactly 0.1 passes.
            val getDimension = getItemDimensionUseCase.getPickupDimension()!!

            if (name.isBlank()) add(ItemValidationModel.ItemName.Empty)
            if (name.length < 3) add(ItemValidationModel.ItemName.Min)
            if (name.length > 40) add(ItemValidationModel.ItemName.Max)
            if (category.isBlank()) add(ItemValidationModel.Category.Empty)

            if (weight < 0.1) add(ItemValidationModel.Weight.Min)
            if (weight > getDimension.weight) add(ItemValidationModel.Weight.Max)

            if (value < 1.0) add(ItemValidationModel.Value.Min)

            if (length < 0.1) add(ItemValidationModel.Length.Min)
            if (length > getDimension.length) add(ItemValidationModel.Length.Max)

            if (width < 0.1) add(ItemValidationModel.Width.Min)
            if (width > getDimension.width) add(ItemValidationModel.Width.Max)

            if (height > getDimension.height) add(ItemValidationModel.Height.Max)
            if (height < 0.1) add(ItemValidationModel.Height.Min)

            // Inside buildList, this is the list being built, so the log shows the errors
            // collected for this item.
            Log.e("ItemValidation", this.toString())
        }
    }


    override fun calculateOrderAmount(transactionInfo: OrderBundle, listOrder: List<OrderTemporary>): OrderAmount {
        val validRecipientData = listOrder
            .filter { validateRecipient(it).isValid }.toTypedArray()

        // Price and insurance are summed over recipient-valid orders only; the promo value is
        // taken unchanged from transactionInfo.
        return OrderAmount(
            totalPrice = validRecipientData.sumTotalPrice(),
            totalInsurance = validRecipientData.sumTotalInsurance(),
            totalPromo = transactionInfo.promoValue
        )
    }
}
