/*
 * Loads the user's phone number when the view model is created. On paySubmit it checks that number
 * when needed and sends the order list, bundle and amount from saved state to
 * payOrderUseCase.estimatePrice. The saved-state values are fixed at construction. phoneNo is
 * filled later by the init coroutine, and both the length check and the request read it. Views
 * observe phoneNumberLiveData, lengthValidity for the length check, and paymentResult, which moves
 * from Loading to Success or Error.
 */
package app.order.viewmodel

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.GetUserNameUseCase
import app.order.service.PriceEstimator
import id.evdabex.aca.interactor_order.uimodel.OrderAmount
import id.evdabex.aca.interactor_order.uimodel.OrderBundle
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.PushPayApp
import kotlinx.coroutines.launch

class PayOrderViewModel(
    private val getUserNameUseCase: GetUserNameUseCase,
    private val payOrderUseCase: PriceEstimator,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val phoneNumberLiveData = MutableLiveData<String>()
    var phoneNo = ""
    // The saved array is a Parcelable[]; copy it into a typed array
    val orderList = savedStateHandle.get<Array<Parcelable>>("orderList")?.let { parcelables ->
        Array(parcelables.size) { index -> parcelables[index] as OrderTemporary }
    } ?: emptyArray()
    val orderBundle = savedStateHandle.get<OrderBundle>("orderBundle")!!
    val orderAmount = savedStateHandle.get<OrderAmount>("orderAmount")!!
    val lengthValidity = MutableLiveData<Pair<Boolean, Int>>()
    val paymentResult = MutableLiveData<Resource<PushPayApp?>>()
    init {
        viewModelScope.launch {
            getUserNameUseCase.execute().apply {
                // A null result from getUserNameUseCase leaves the phone number empty, which fails
                // the length check below.
                phoneNo = this?.phoneNo ?: ""
                phoneNumberLiveData.postValue(phoneNo)
            }
        }
    }
    // Emits (too short, length) and reports whether the phone number is long enough
    private fun isPhoneNoValid(): Boolean {
        // Lengths up to 8 fail: an 8-digit number emits (true, 8) and returns false, while a
        // 9-digit number emits (false, 9) and returns true.
        lengthValidity.value = Pair(phoneNo.length <= 8, phoneNo.length)
        return phoneNo.length > 8
    }
    fun paySubmit() {
        // The phone number is only checked for paid orders using payment method "001"
        if(orderAmount.totalInvoice > 0 && orderBundle.paymentMethod!!.code == "001" && !isPhoneNoValid()) return
        viewModelScope.launch {
            paymentResult.postValue(Resource.Loading())
            // Only Success and Error are forwarded to paymentResult, so any other result leaves it
            // at Loading. An empty orderList sends an empty code list and profile code 0.
            when(val result =
                payOrderUseCase.estimatePrice(orderList.map { it.code }
                , orderBundle.promoCode
                , orderAmount.totalPrice.toInt()
                , orderAmount.totalPromo.toInt()
                , orderAmount.totalInvoice.toInt()
                , orderBundle.paymentMethod!!.code
                , orderAmount.totalInsurance.toInt()
                , orderBundle.productType
                , orderBundle.selectedServiceType
                , phoneNo
                , orderList.firstOrNull()?.profile?.profileCode ?: 0)
            ) {
                is Resource.Success -> Resource.Success(result.data).run(
                    paymentResult::postValue
                )
                is Resource.Error -> Resource.Error<PushPayApp?>(result.exception).run(
                    paymentResult::postValue
                )
                else -> Unit
            }
        }
    }
}
