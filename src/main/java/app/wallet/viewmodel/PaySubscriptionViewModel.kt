/*
 * Holds the arguments of a subscription payment screen, read once from the saved state. It looks
 * up the user's phone number at creation and runs the payment request when asked. The phone number
 * and payment outcome are published as LiveData, while the package fields are plain properties
 * with private setters.
 */
package app.wallet.viewmodel

import logging.CrashLogger
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.GetUserNameUseCase
import app.customer.adapter.PaySubscriptionUseCase
import id.evdabex.aca.interactor_wallet.uimodel.PostPaySubscription
import id.evdabex.aca.interactor_wallet.uimodel.Wallet
import kotlinx.coroutines.launch
import app.result.Resource

class PaySubscriptionViewModel(
    private val paySubscriptionUseCase: PaySubscriptionUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val getUserNameUseCase: GetUserNameUseCase,
    val crashLogger: CrashLogger
) : ViewModel() {

    /**
     * The non-null assertions here and on subscriptionCode throw at construction if the argument
     * is absent. The other package fields become null when missing or not a String.
     */
    var wallet: Wallet = savedStateHandle.get<Wallet>("walletData")!!
        private set
    var packageTitle = savedStateHandle.get<Any>("titlePackage") as? String
        private set
    var packagePrice = savedStateHandle.get<Any>("pricePackage") as? String
        private set
    var packageBenefit = savedStateHandle.get<Any>("benefitPackage") as? String
        private set
    val subscriptionCode = savedStateHandle.get<String?>("subsCode")!!
    val paymentMethod = savedStateHandle.get<String?>("paymentMethod")

    var phoneNumber = MutableLiveData<String>()
        private set

    val paymentStatus = MutableLiveData<Resource<PostPaySubscription>>()

    init {
        viewModelScope.launch {
            val userName = getUserNameUseCase.execute()
            // A missing user name yields an empty string, so observers always receive a non-null
            // value.
            phoneNumber.value = userName?.phoneNo.orEmpty()
        }
    }

    fun pay(subsCode: String, walletCode: String, paymentPhone: String) {
        viewModelScope.launch {
            paymentStatus.value = Resource.Loading()
            paymentStatus.value = paySubscriptionUseCase.invoke(
                subsCode,
                walletCode,
                paymentPhone
            )
        }
    }

}
