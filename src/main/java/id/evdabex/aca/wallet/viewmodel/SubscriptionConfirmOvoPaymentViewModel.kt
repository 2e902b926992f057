/*
 * Backs the payment confirmation screen. It reads the wallet, package details, subscription code
 * and payment method from the saved state when created, and loads the user's phone number into
 * phoneNoState. payNow sends a payment and publishes Loading and then the use case's result
 * through paymentState.
 */
package id.evdabex.aca.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.PaySubscriptionUseCase
import id.evdabex.aca.interactor_wallet.uimodel.PostPaySubscription
import id.evdabex.aca.interactor_wallet.uimodel.Wallet
import kotlinx.coroutines.launch
import app.common.usecase.GetUserNameUseCase
import app.result.Resource

class SubscriptionConfirmOvoPaymentViewModel(
    private val paySubscriptionUseCase: PaySubscriptionUseCase,
    private val savedState: SavedStateHandle,
    private val getUserNameUseCase: GetUserNameUseCase
) : ViewModel() {

    /**
     * walletData and subsCode must be present, or building the view model throws; the package
     * texts and paymentMethod may be null.
     */
    var wallet: Wallet = savedState.get<Wallet>("walletData")!!
        private set
    var packageTitle: String? = savedState.get<Any>("titlePackage") as? String
        private set
    var packagePrice: String? = savedState.get<Any>("pricePackage") as? String
        private set
    var packageBenefit: String? = savedState.get<Any>("benefitPackage") as? String
        private set
    val subscriptionCode: String = savedState.get<String>("subsCode")!!
    val paymentMethod: String? = savedState.get<String>("paymentMethod")

    var phoneNoState = MutableLiveData<String>()
        private set
    val paymentState = MutableLiveData<Resource<PostPaySubscription>>()

    init {
        viewModelScope.launch {
            // With no user or no phone number, the state holds an empty string rather than null.
            phoneNoState.value = getUserNameUseCase()?.phoneNo ?: ""
        }
    }

    fun payNow(subsCode: String, walletCode: String, paymentPhone: String) {
        viewModelScope.launch {
            paymentState.value = Resource.Loading()
            paymentState.value = paySubscriptionUseCase(subsCode, walletCode, paymentPhone)
        }
    }

}
