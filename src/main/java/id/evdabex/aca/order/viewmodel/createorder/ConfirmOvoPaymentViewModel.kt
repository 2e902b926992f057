/*
 * Carries one order's data from saved state, loads the user's phone number and submits payment for
 * the orders. At creation a coroutine fills phoneNo from the user-name use case and posts it to
 * phoneLiveData. payNow checks the phone when the payment needs it, then calls the pay use case.
 * It posts Loading and then the Success or Error result on payResult. orderBundle and orderAmount
 * must be in saved state, or construction throws.
 */
package id.evdabex.aca.order.viewmodel.createorder

import app.order.service.PriceEstimator
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_order.uimodel.OrderAmount
import id.evdabex.aca.interactor_order.uimodel.OrderBundle
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.PushPayApp
import kotlinx.coroutines.launch
import app.common.usecase.GetUserNameUseCase
import app.result.Resource

class ConfirmOvoPaymentViewModel(
    private val getUserNameUseCase: GetUserNameUseCase,
    private val payOrderUseCase: PriceEstimator,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val phoneLiveData = MutableLiveData<String>()
    var phoneNo: String = ""
    /**
     * Saved state holds an array of Parcelable, so each element is cast to OrderTemporary; a
     * missing key gives an empty array.
     */
    val orderList: Array<OrderTemporary> =
        savedStateHandle.get<Array<Parcelable>>("orderList")?.map { it as OrderTemporary }?.toTypedArray()
            ?: emptyArray()
    /**
     * The !! makes a missing key throw NullPointerException while the ViewModel is built; the same
     * applies to orderAmount below.
     */
    val orderBundle: OrderBundle = savedStateHandle.get<OrderBundle>("orderBundle")!!
    val orderAmount: OrderAmount = savedStateHandle.get<OrderAmount>("orderAmount")!!

    // first: phone number is too short, second: its length
    val phoneValidity = MutableLiveData<Pair<Boolean, Int>>()
    val payResult = MutableLiveData<Resource<PushPayApp>>()

    init {
        viewModelScope.launch {
            val userName = getUserNameUseCase.execute()

            // A null user or phone falls back to an empty string, and validatePhoneNo then rejects
            // it as too short.
            phoneNo = userName?.phoneNo ?: ""
            phoneLiveData.postValue(phoneNo)
        }
    }

    private fun validatePhoneNo(): Boolean {
        // Example: "12345678" posts (true, 8) and returns false, while a 9-digit number posts
        // (false, 9) and returns true.
        phoneValidity.value = phoneNo.length <= 8 to phoneNo.length

        return phoneNo.length > 8
    }

    fun payNow() {
        // Because of short-circuiting, the phone is checked only when the invoice is positive and
        // the method code is "001". On a failed check the method returns without touching
        // payResult, so phoneValidity is the only feedback.
        if (orderAmount.totalInvoice > 0 && orderBundle.paymentMethod!!.code == "001" && !validatePhoneNo()) {
            return
        }

        viewModelScope.launch {
            payResult.postValue(Resource.Loading())

            // Amounts are narrowed with toInt, and profileCode comes from the first order, or 0
            // when the list is empty.
            val payResource = payOrderUseCase.execute(
                orderList = orderList.map { it.code },
                promoCode = orderBundle.promoCode,
                totalPrice = orderAmount.totalPrice.toInt(),
                totalPromo = orderAmount.totalPromo.toInt(),
                totalInvoice = orderAmount.totalInvoice.toInt(),
                paymentMethodCode = orderBundle.paymentMethod!!.code,
                totalInsurance = orderAmount.totalInsurance.toInt(),
                productType = orderBundle.productType,
                selectedServiceType = orderBundle.selectedServiceType,
                phoneNo = phoneNo,
                profileCode = orderList.firstOrNull()?.profile?.profileCode ?: 0
            )

            // Only Success and Error are forwarded; any other result leaves payResult at Loading.
            if (payResource is Resource.Success) {
                payResult.postValue(Resource.Success(payResource.data))
            }

            if (payResource is Resource.Error) {
                payResult.postValue(Resource.Error(payResource.exception))
            }
        }
    }

}
