/*
 * Holds the state of a subscription payment screen: package details read from saved state, the
 * wallets the user can pay with, the selected wallet, and the payment result. Creation starts the
 * wallet load and, in the same coroutine, fills selectedWalletCode from the phone number returned
 * by getUserNameUseCase. The loaded list is kept in _wallets so selectWallet can rebuild the
 * published list with one entry marked. paySubscription passes its two codes plus
 * selectedWalletCode to the payment use case and posts Loading, then the result.
 */
package app.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.GetUserNameUseCase
import app.result.Resource
import app.customer.adapter.GetWalletListUseCase
import app.customer.adapter.PaySubscriptionUseCase
import id.evdabex.aca.interactor_wallet.uimodel.Wallet
import kotlinx.coroutines.launch

class PaymentViewModel(
    private val paySubscriptionUseCase: PaySubscriptionUseCase,
    private val getWalletListUseCase: GetWalletListUseCase,
    private val getUserNameUseCase: GetUserNameUseCase,
    savedStateHandle: SavedStateHandle
): ViewModel(){
    private val _walletListState = MutableLiveData<Resource<List<Wallet>>>()
    val walletListState: MutableLiveData<Resource<List<Wallet>>>
        get() = _walletListState

    private var _selectedWallet : Wallet? = null
    val selectedWallet :Wallet?
        get() = _selectedWallet

    /**
     * Last successfully loaded wallets; selectWallet maps over this copy, so only the chosen
     * wallet gets isSelected set and the rest keep their loaded flags.
     */
    private val _wallets = ArrayList<Wallet>()

    //Payment Subscription
    val titlePackage = savedStateHandle.get<String>("titlePackage")!!
    /**
     * Like titlePackage, each key must be in the saved state, since !! throws a
     * NullPointerException during construction if it is missing.
     */
    var pricePackage = savedStateHandle.get<String>("pricePackage")!!
        private set
    var benefitPackage = savedStateHandle.get<String>("benefitPackage")!!
        private set

    var subsCode = savedStateHandle.get<String>("subsCode")!!
        private set

    private val _payResult = MutableLiveData<Resource<id.evdabex.aca.interactor_wallet.uimodel.PostPaySubscription>>()
    val payResult: MutableLiveData<Resource<id.evdabex.aca.interactor_wallet.uimodel.PostPaySubscription>>
        get() = _payResult

    var selectedWalletCode :String = ""

    init {
        viewModelScope.launch {
            // loadWallets launches its own coroutine and returns at once, so the name lookup below
            // does not wait for the wallet list.
            loadWallets()
            val name = getUserNameUseCase.execute()
            // Empty when the result or its phone number is null.
            selectedWalletCode = name?.phoneNo?:""
        }
    }

    fun paySubscription(subsCode: String, walletCode: String){
        viewModelScope.launch {
            // set the result to loading
            _payResult.postValue(Resource.Loading())

            //set the result to the payment response
            val result = paySubscriptionUseCase.execute(
                    subsCode,
                    walletCode,
                    selectedWalletCode
            )
            _payResult.postValue(result)
        }
    }

    /**
     * Uses setValue, so it must run on the main thread; if no wallet matches selectedCode the list
     * is republished unchanged and _selectedWallet keeps its previous value.
     */
    fun selectWallet(selectedCode:String){
        _walletListState.value = Resource.Success(_wallets.map { wallet->
            if(wallet.walletCode == selectedCode){
                wallet.copy(
                        isSelected = true
                ).also {
                    _selectedWallet = it
                }
            } else wallet
        })
    }

    private fun loadWallets() {
        _wallets.clear()

        viewModelScope.launch {
            //set the wallet list state to loading
            _walletListState.postValue(Resource.Loading())

            //set the wallet list state to the loaded wallets, first one selected
            val result = getWalletListUseCase.execute()
            if(result is Resource.Success){
                _wallets.addAll(result.data)
                _walletListState.postValue(Resource.Success(result.data.mapIndexed { idx, wallet ->
                    if (idx == 0) {
                        wallet.copy(
                                walletCode = result.data[0].walletCode,
                                isSelected = true
                        )
                    } else wallet
                }).also {
                    // Calls selectWallet directly, which sets the value synchronously, while the
                    // surrounding postValue may land later. An empty success list selects nothing.
                    it.data.firstOrNull()?.let { first -> selectWallet(first.walletCode) }
                })
            }

            if(result is Resource.Error){
                _walletListState.postValue(Resource.Error(result.exception))
            }
        }
    }
}
