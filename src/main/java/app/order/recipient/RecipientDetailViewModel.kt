/*
 * Holds one order draft for the recipient detail screen and keeps it consistent as the recipient,
 * package or service changes. Every update reads the current order from orderLiveData, builds a
 * copy and writes it back. A change of district, item category or item size first re-queries
 * shipping info through recalculateOrder and then rebuilds the insurance list. The insurance list
 * comes from fetchInsuranceList, which returns nothing until init has read the insurance flag.
 * orderUpdateMutex serialises the recipient and package updates; applyResultService runs outside
 * it.
 */
package app.order.recipient

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.IsAvailable
import id.evdabex.aca.interactor_common.uimodel.OrderInsurance
import id.evdabex.aca.interactor_order.uimodel.ItemDescription
import id.evdabex.aca.interactor_order.uimodel.OrderInfo
import id.evdabex.aca.interactor_order.uimodel.OrderInfoRequest
import id.evdabex.aca.interactor_order.uimodel.OrderSenderRecipientInfo
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.ResultPackageDetailNormal
import id.evdabex.aca.interactor_order.uimodel.ResultService
import id.evdabex.aca.interactor_order.uimodel.Service
import id.evdabex.aca.interactor_order.uimodel.order_validation.AddressValidationModel
import id.evdabex.aca.interactor_order.uimodel.order_validation.ItemValidationModel
import id.evdabex.aca.navigation_param.RecipientDetailParam
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.order.service.FetchOrdersByIdList
import app.order.service.GetOrderInsuranceListUseCase
import app.order.service.IsTrackableTransaction
import app.order.service.OrderValidator
import app.order.service.ServiceTypeResolver
import app.result.Resource
import app.result.getData
import app.util.FormatUtils

/**
 * The validator is public so the screen can call it directly; the other dependencies are only
 * reached through the methods below.
 */
class RecipientDetailViewModel(
    private val prefsBooleanUseCase: IsAvailable,
    private val orderInsuranceListUseCase: GetOrderInsuranceListUseCase,
    private val insuranceServiceTypeUseCase: ServiceTypeResolver,
    private val updateOrderInfoUseCase: FetchOrdersByIdList,
    val orderValidationUseCase: OrderValidator,
    private val showOrderInsuranceListUseCase: IsTrackableTransaction,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The "param" entry must be in the saved state; if it is absent, the !! throws while the
     * ViewModel is being built.
     */
    val param = savedStateHandle.get<RecipientDetailParam>("param")!!
    val orderLiveData = MutableLiveData(param.order)
    val transactionInfoLiveData = MutableLiveData(param.transactionInfo)
    /**
     * The order as it was on entry, kept as the baseline that isValidOrder and hasUnsavedChanges
     * compare against with !=.
     */
    private val originalOrder: OrderTemporary = param.order
    val loadingLiveData = MutableLiveData(false)
    /**
     * Stays false until init reads the preference; while false, fetchInsuranceList returns an
     * empty list.
     */
    var insuranceEnabled = false
    var isBusy: Boolean = false
    /**
     * Lets only one of applyPackageDetail and applyRecipientInfo run at a time, so one cannot
     * overwrite the other's result while recalculateOrder is suspended.
     */
    private val orderUpdateMutex = Mutex()

    init {
        viewModelScope.launch {
            // Waiting here means the flag is set before any recipient or package update below
            // starts to build its insurance list.
            awaitAll(
                async {
                    insuranceEnabled =
                        prefsBooleanUseCase.isAvailable("IS_INSURANCE_ENABLED", false)
                }
            )

            when {
                param is RecipientDetailParam.SelectAddress -> {
                    applyRecipientInfo(param.senderRecipientDetail.orderSenderRecipientInfo)
                }

                // Both updates launch their own coroutines; the mutex keeps them from interleaving
                // on orderLiveData.
                param is RecipientDetailParam.HistoryOrder -> {
                    applyRecipientInfo(param.senderRecipientDetail.orderSenderRecipientInfo)
                    param.resultPackageDetailNormal?.let {
                        applyPackageDetail(it)
                    }
                }

                param is RecipientDetailParam.Edit -> {
                    // An edited order with neither a service nor an item description has its
                    // insurance fields cleared; other edited orders stay as they were passed in.
                    if (param.order.service == null && param.order.itemDescription == null) {
                        orderLiveData.value =
                            param.order.copy(
                                insuranceList = arrayListOf(),
                                insuranceCode = null,
                                insuranceName = null,
                                insuranceFee = null
                            )
                    }
                }
            }
        }
    }

    /**
     * Re-queries shipping info for the order and then rebuilds its insurance list and selection.
     * isItemFragment is passed through to fetchInsuranceList and decides whether a previously
     * chosen insurance code is kept.
     */
    private suspend fun recalculateOrder(
        order: OrderTemporary,
        productType: String,
        isItemFragment: Boolean
    ): OrderTemporary {
        // A request is built only when the order already has a price. With totalPrice 0, req is
        // null and the shipping info is left as is, but insurance is still refetched. The product
        // type becomes "SB" when either side has a non-empty NorviNo. The price is truncated by
        // toInt, so 15000.9 is sent as 15000.
        val req = when {
            order.totalPrice > 0 -> OrderInfoRequest(
                orderCodeIndex = "0",
                sdistrict = order.shipperDistrict,
                rdistrict = order.receiverDistrict,
                weight = order.weight,
                inputWeight = order.itemDescription?.userWeight ?: 0.0,
                inputLength = order.itemDescription?.itemLength ?: 0,
                inputWidth = order.itemDescription?.itemWidth ?: 0,
                inputHeight = order.itemDescription?.itemHeight ?: 0,
                serviceType = order.serviceType,
                pickupTime = order.requestPickupTime,
                price = order.totalPrice.toInt(),
                isNow = order.pickupTimeRange.isNullOrEmpty().not(),
                productType = if (order.shipperNorviNo.isNullOrEmpty().not() || order.receiverNorviNo.isNullOrEmpty().not()) "SB" else productType,
                isBusiness =  order.profile.profileCode?:0
            )

            else -> null
        }

        // If the use case returns no data, the order is kept unchanged rather than failing.
        val orders = if (req != null) {
            (updateOrderInfoUseCase.execute(listOf(req)) as Resource<List<OrderInfo>>).getData()?.let { newValue ->
                applyShippingInfo(order, newValue)
            } ?: order
        } else order

        // The selected insurance is the first checked entry. With an empty list, the code, name
        // and fee all become null.
        val orderInsuranceList = fetchInsuranceList(isItemFragment, orders)
        val selectedInsurance = orderInsuranceList.firstOrNull { it.isChecked }
        return orders.copy(
            insuranceList = orderInsuranceList,
            insuranceCode = selectedInsurance?.insuranceCode,
            insuranceName = selectedInsurance?.insuranceName,
            insuranceFee = selectedInsurance?.insuranceFee?.toDouble()
        )
    }

    private fun applyShippingInfo(
        order: OrderTemporary,
        newValue: List<OrderInfo>
    ): OrderTemporary {
        // Only the entry with index 0 is used, which matches the single request sent with
        // orderCodeIndex "0"; if it is absent, the order is returned untouched.
        val price = newValue.firstOrNull { it.index == 0 } ?: return order

        var pickupTime: String? = null
        var newService: Service? = null
        // When the result has an empty serviceType, newService and pickupTime stay null. The order
        // then loses its service, gets an empty serviceType and a null pickup range, while the
        // price and weight are still updated.
        if (price.serviceType.isNotEmpty()) {
            // If the order had no service, it stays null even when a service type is returned.
            newService = order.service?.copy(
                rates = price.price,
                formattedRates = FormatUtils.instance.formatThousands(price.price.toString(), "")
            )
            pickupTime = price.pickupTime
        }
        val pickupTimeRange =
            if (pickupTime.isNullOrEmpty()) null else order.pickupTimeRange

        return order.copy(
            serviceType = newService?.productCode.orEmpty(),
            service = newService,
            basePrice = price.price.toDouble(),
            weight = price.weight,
            totalPrice = price.price.toDouble(),
            requestPickupTime = pickupTime,
            pickupTimeRange = pickupTimeRange
        )
    }

    private suspend fun fetchInsuranceList(
        isItemFragment: Boolean = false,
        order: OrderTemporary
    ): List<OrderInsurance> {
        // Returns an empty list when the item value is missing or not positive, when the insurance
        // flag is off, or when no service is chosen.
        if ((order.itemDescription?.itemValue
                ?: 0L) <= 0L || insuranceEnabled.not() || order.service == null
        ) return emptyList()
        // transactionInfoLiveData is assumed to be non-null here; it is seeded from param and
        // never set to null in this class.
        val data = transactionInfoLiveData.value!!
        if (showOrderInsuranceListUseCase.test(data.transactionType).not()) {
            return emptyList()
        }

        val insuranceItemCategory = order.itemCategoryCode.orEmpty()
        val bundle = transactionInfoLiveData.value!!
        val orderTypeResp = bundle.orderType
        val productTypeResp = bundle.productType
        // The smart box flag here is true for any non-null receiverNorviNo, even an empty one,
        // unlike the emptiness check in recalculateOrder.
        val orderServiceType = insuranceServiceTypeUseCase.resolveServiceType(
            orderTypeResp,
            productTypeResp,
            order.receiverNorviNo != null,
            order.serviceType
        )
        val orderItemValue = order.itemDescription?.itemValue ?: 0L

        // A null result from the use case yields an empty list.
        return orderInsuranceListUseCase.execute(insuranceItemCategory, orderServiceType, orderItemValue).getData()
            ?.map {
                // A code chosen by the user outside the item screen is kept; otherwise the first paid insurance is checked.
                val isUserEditedInsurance = order.insuranceCode.isNullOrEmpty().not() && !isItemFragment
                // Example with A (fee 5000), B (fee 0) and an order code of "B". Outside the item
                // screen, B is checked and A keeps its incoming state. On the item screen, A is
                // checked by the first branch and B falls to else. Each paid entry is checked, and
                // callers take the first one.
                when {
                    !isUserEditedInsurance && it.insuranceFee > 0 -> it.copy(isChecked = true)
                    // Without a user edit, this branch is only reached by negative fees, which are
                    // then checked only when their code matches the order's.
                    isUserEditedInsurance || it.insuranceFee != 0 -> {
                        val isSelected = order.insuranceCode == it.insuranceCode
                        if (isSelected) it.copy(isChecked = true) else it
                    }

                    else -> it
                }
            } ?: listOf()
    }

    /**
     * Converts the item's numeric fields to Double and returns the validator's result as item
     * validation models.
     */
    fun checkItemErrors(item: ItemDescription): List<ItemValidationModel> {
        return orderValidationUseCase.calculateShippingFee(
            item.itemName,
            item.itemCategoryCode,
            item.userWeight,
            item.itemValue.toDouble(),
            item.itemLength.toDouble(),
            item.itemWidth.toDouble(),
            item.itemHeight.toDouble()
        ) as List<ItemValidationModel>
    }

    /**
     * A missing geolocation is sent as an empty string; the other receiver fields are passed as
     * they are.
     */
    fun validateReceiver(order: OrderTemporary): List<AddressValidationModel> {
        return orderValidationUseCase.loadServiceOptions(
            order.receiverName,
            order.receiverAddress,
            order.receiverDistrict,
            order.receiverGeoloc.orEmpty(),
            order.receiverPhone,
            order.receiverPostalCode,
            order.receiverAddressNote
        ) as List<AddressValidationModel>
    }

    /**
     * An invalid recipient always fails. In Edit mode, a valid order also has to differ from
     * originalOrder. Otherwise validity alone decides.
     */
    fun isValidOrder(): Boolean {
        val order = orderLiveData.value!!
        val validation = orderValidationUseCase.validateRecipient(order)
        if (!validation.isValid) {
            return false
        }
        if (param is RecipientDetailParam.Edit && validation.isValid) {
            return order != originalOrder
        }

        return when {
            validation.isValid -> true
            else -> false
        }
    }

    fun hasUnsavedChanges(): Boolean {
        val currentOrder = orderLiveData.value!!
        return currentOrder != originalOrder
    }

    /**
     * insurance1 is the first paid entry and insurance2 is the first entry that differs from it.
     * Example: with [X fee 0, Y fee 3000], isDefault picks Y and false picks X. Entries are
     * unchecked by code comparison, and nothing changes unless both are found.
     */
    fun selectInsurance(isDefault: Boolean) {
        val order = orderLiveData.value!!
        val insuranceList = order.insuranceList
        val insurance1 = insuranceList.firstOrNull { it.insuranceFee > 0 }
        val insurance2 = insuranceList.firstOrNull { it != insurance1 }

        if (insurance1 != null && insurance2 != null) {
            val selectedInsurance = if (isDefault) insurance1 else insurance2
            val updatedInsuranceList = insuranceList.map { insurance ->
                insurance.copy(isChecked = insurance.insuranceCode == selectedInsurance.insuranceCode)
            }
            val updatedOrder = order.copy(
                insuranceList = updatedInsuranceList,
                insuranceCode = selectedInsurance.insuranceCode,
                insuranceName = selectedInsurance.insuranceName,
                insuranceFee = selectedInsurance.insuranceFee.toDouble()
            )
            orderLiveData.value = updatedOrder
        }
    }

    /**
     * Shipping info is re-queried only when the category or physical size changes; a change in
     * value alone refreshes just the insurance.
     */
    fun applyPackageDetail(resultPackageDetail: ResultPackageDetailNormal) {
        viewModelScope.launch { orderUpdateMutex.withLock {
            loadingLiveData.postValue(true)
            val order = orderLiveData.value!!
            val originOrder = order.itemDescription
            val originCategoryCode = order.itemCategoryCode
            val orderItemDescription = resultPackageDetail.itemDescription
            val resultCategoryCode = resultPackageDetail.categoryCode

            val updatedOrder = order.copy(
                itemDescription = orderItemDescription,
                note = resultPackageDetail.itemDescription.note,
                itemCategoryCode = resultCategoryCode
            )
            // Category, weight and all three dimensions are unchanged, so the shipping price can
            // stay.
            if ((originCategoryCode == updatedOrder.itemCategoryCode) &&
                (originOrder?.userWeight == updatedOrder.itemDescription?.userWeight) &&
                (originOrder?.itemLength == updatedOrder.itemDescription?.itemLength) &&
                (originOrder?.itemWidth == updatedOrder.itemDescription?.itemWidth) &&
                (originOrder?.itemHeight == updatedOrder.itemDescription?.itemHeight)
            ) {
                // Here only non-size fields such as the value or name differ.
                if (originOrder != updatedOrder.itemDescription) {
                    var selectedInsurance: OrderInsurance? = null
                    val orderInsuranceList = when {
                        // A new item value changes which insurances apply, so the list is
                        // refetched; passing false keeps a code the user already chose.
                        originOrder?.itemValue != updatedOrder.itemDescription?.itemValue -> {
                            val list = fetchInsuranceList(false, updatedOrder)
                            selectedInsurance = list.firstOrNull { it.isChecked }
                            list
                        }

                        else -> updatedOrder.insuranceList.map {
                            if (it.insuranceFee > 0) {
                                val update = it.copy(isChecked = true)
                                selectedInsurance = update
                                update
                            } else it.copy(isChecked = false)
                        }
                    }

                    val order1 = updatedOrder.copy(
                        insuranceList = orderInsuranceList,
                        insuranceCode = selectedInsurance?.insuranceCode,
                        insuranceName = selectedInsurance?.insuranceName,
                        insuranceFee = selectedInsurance?.insuranceFee?.toDouble()
                    )
                    orderLiveData.value = order1
                    loadingLiveData.postValue(false)
                } else {
                    // The description is equal, so only the note and category from the result are
                    // applied.
                    orderLiveData.value = updatedOrder
                    loadingLiveData.postValue(false)
                }
            } else {
                val bundle = transactionInfoLiveData.value!!
                val productType = bundle.productType

                // A size or category change recalculates with isItemFragment true, so the paid
                // insurances are checked again instead of keeping a user choice.
                val orders = recalculateOrder(updatedOrder, productType, true)
                orderLiveData.value = orders
                loadingLiveData.postValue(false)
            }
        } }
    }

    fun applyRecipientInfo(recipientInfo: OrderSenderRecipientInfo) {
        viewModelScope.launch { orderUpdateMutex.withLock {
            val order = orderLiveData.value!!
            val oldDistrictCode = order.receiverDistrict

            val name = recipientInfo.name
            val phone = recipientInfo.phone
            // The address and note are trimmed before they are stored, so later comparisons with
            // originalOrder see the trimmed text.
            val address = recipientInfo.address.trim()
            val note = recipientInfo.note.trim()
            val postalCode = recipientInfo.postalCode
            val geoloc = recipientInfo.geoloc
            val provinceCode = recipientInfo.provinceCode
            val cityCode = recipientInfo.cityCode
            val districtCode = recipientInfo.districtCode
            val norviNoInfo = recipientInfo.norviNoInfo
            val receiverAlias = recipientInfo.alias
            val receiverAddressType = recipientInfo.addressType

            val updatedOrder = order.copy(
                receiverName = name,
                receiverPhone = phone,
                receiverProvince = provinceCode,
                receiverCity = cityCode,
                receiverDistrict = districtCode,
                receiverPostalCode = postalCode,
                receiverAddress = address,
                receiverAddressNote = note,
                receiverGeoloc = geoloc,
                receiverInfo = norviNoInfo,
                receiverIdAddressBook = recipientInfo.idAddressBook,
                receiverIsMainAddress = recipientInfo.isMainAddress,
                receiverAlias = receiverAlias,
                receiverAddressType = receiverAddressType,
                receiverTitleAddress = recipientInfo.title
            )

            // The same district keeps the current price and insurance; only the recipient fields
            // change.
            if (recipientInfo.districtCode == oldDistrictCode) {
                orderLiveData.value = updatedOrder
            } else {
                // District changed: refresh shipping info and insurance for the new address.
                val bundle = transactionInfoLiveData.value!!
                val productType = bundle.productType
                // Passing false keeps any insurance code already on the order.
                val orders = recalculateOrder(updatedOrder, productType, false)
                orderLiveData.value = orders
            }
        } }
    }

    /**
     * Runs outside orderUpdateMutex, so it can interleave with a pending recipient or package
     * update.
     */
    fun applyResultService(resultService: ResultService) {
        viewModelScope.launch {
            loadingLiveData.postValue(true)
            val order = orderLiveData.value!!
            val newService = resultService.service
            val productCode = newService.productCode

            // Taking a new service resets the pickup time, pickup range and two-hour flag, and
            // sets both base and total price to the service rate.
            val updatedOrder = order.copy(
                serviceType = productCode,
                service = resultService.service,
                basePrice = resultService.service.rates.toDouble(),
                weight = resultService.calculatedWeight,
                totalPrice = resultService.service.rates.toDouble(),
                requestPickupTime = null,
                pickupTimeRange = null,
                isPickUpTime2Hour = false
            )

            // With isItemFragment true, any earlier user choice is ignored and the paid insurances
            // come back checked.
            val newInsuranceListFilter = fetchInsuranceList(true, updatedOrder)
            val selectedInsurance = newInsuranceListFilter.firstOrNull { it.isChecked }

            val orders = updatedOrder.copy(
                insuranceList = newInsuranceListFilter,
                insuranceCode = selectedInsurance?.insuranceCode,
                insuranceName = selectedInsurance?.insuranceName,
                insuranceFee = selectedInsurance?.insuranceFee?.toDouble()
            )
            orderLiveData.value = orders
            loadingLiveData.postValue(false)
        }
    }
}
