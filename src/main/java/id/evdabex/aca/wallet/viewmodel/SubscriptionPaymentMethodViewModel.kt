/*
 * Loads the user's wallets, keeps one marked as selected and starts the subscription payment with
 * the chosen wallet. Wallet results reach walletListLiveData as Resource values, and payment
 * results reach paySubscriptionLiveData. Unmarked wallets are kept in a private list, and each
 * selection rebuilds the shown list from it. The phone number sent with the payment is loaded at
 * startup.
 */
package id.evdabex.aca.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.GetUserNameUseCase
import id.evdabex.aca.interactor_wallet.uimodel.PostPaySubscription
import id.evdabex.aca.interactor_wallet.uimodel.Wallet
import kotlinx.coroutines.launch
import app.result.Resource
import app.customer.adapter.GetWalletListUseCase
import app.customer.adapter.PaySubscriptionUseCase

class SubscriptionPaymentMethodViewModel(
    private val paySubscriptionUseCase: PaySubscriptionUseCase,
    private val getWalletListUseCase: GetWalletListUseCase,
    private val getUserNameUseCase: GetUserNameUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val walletListLiveData: MutableLiveData<Resource<List<Wallet>>> = MutableLiveData()
    /**
     * The four package arguments must be in the handle, because a missing one throws during
     * construction.
     */
    val titlePackage: String = savedStateHandle["titlePackage"]!!
    var pricePackage: String = savedStateHandle["pricePackage"]!!
        private set
    var benefitPackage: String = savedStateHandle["benefitPackage"]!!
        private set
    var subsCode: String = savedStateHandle["subsCode"]!!
        private set
    val paySubscriptionLiveData: MutableLiveData<Resource<PostPaySubscription>> = MutableLiveData()
    private val wallets: ArrayList<Wallet> = arrayListOf()
    var selectedWallet: Wallet? = null
        private set
    var phoneNo: String = ""

    init {
        viewModelScope.launch {
            // fetchWalletList only launches its own coroutine and returns, so the user name is
            // fetched without waiting for the wallets, and phoneNo stays empty until it arrives.
            fetchWalletList()
            val userName = getUserNameUseCase()
            phoneNo = userName?.phoneNo.orEmpty()
        }
    }

    private fun fetchWalletList() {
        wallets.clear()
        viewModelScope.launch {
            walletListLiveData.value = Resource.Loading()
            when (val result = getWalletListUseCase()) {
                is Resource.Success -> {
                    wallets.addAll(result.data)
                    // The first wallet is marked as selected by default
                    val data = result.data.mapIndexed { index, wallet ->
                        if (index == 0) {
                            wallet.copy(walletCode = result.data[0].walletCode, isSelected = true)
                        } else {
                            wallet
                        }
                    }
                    // selectWallet posts its list, and the main thread applies it after the
                    // Success set just below, so observers end with the list built from the stored
                    // wallets.
                    data.firstOrNull()?.let { selectWallet(it.walletCode) }
                    walletListLiveData.value = Resource.Success(data)
                }
                is Resource.Error -> {
                    walletListLiveData.value = Resource.Error(result.exception)
                }
                else -> {}
            }
        }
    }

    /**
     * Marks every wallet whose code matches and records it as selectedWallet, so the last match
     * wins on duplicates. The list is rebuilt from the stored unmarked wallets, so earlier marks
     * drop away; with codes A, B and C, choosing B marks only B. An unknown code marks nothing and
     * leaves selectedWallet unchanged.
     */
    fun selectWallet(selectedCode: String) {
        val walletsForResource: MutableList<Wallet> = mutableListOf()
        wallets.forEach { wallet ->
            val selectedWallet = if (wallet.walletCode == selectedCode) {
                wallet.copy(isSelected = true).also {
                    selectedWallet = it
                }
            } else {
                wallet
            }
            walletsForResource.add(selectedWallet)
        }

        walletListLiveData.postValue(Resource.Success(walletsForResource))
    }

    /**
     * Uses the codes passed in, not the stored subsCode or selectedWallet, together with whatever
     * phoneNo holds at call time.
     */
    fun payNow(subsCode: String, walletCode: String) {
        viewModelScope.launch {
            paySubscriptionLiveData.value = Resource.Loading()
            val paySubscriptionResult = paySubscriptionUseCase(subsCode, walletCode, phoneNo)
            paySubscriptionLiveData.value = paySubscriptionResult
        }
    }
}
