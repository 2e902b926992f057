/*
 * Backs a voucher screen with three independent actions, each launched in viewModelScope and
 * publishing Loading and then the use case's result through its own LiveData. Loading the detail
 * first checks the login boolean from checkUserLoginUseCase and signals loginState instead of
 * fetching when it is false.
 */
package app.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.LoadFavorites
import app.result.Resource
import app.customer.adapter.GetVoucherDetailUseCase
import app.customer.adapter.RedeemVoucherUseCase
import app.customer.adapter.UseVoucherUseCase
import kotlinx.coroutines.launch

class VoucherViewModel(
        private val checkUserLoginUseCase: LoadFavorites,
        private val getVoucherDetailUseCase: GetVoucherDetailUseCase,
        private val redeemVoucherUseCase: RedeemVoucherUseCase,
        private val useVoucherUseCase: UseVoucherUseCase
) : ViewModel() {

    val loginState = MutableLiveData<Boolean>(false)
    val voucherDetailState = MutableLiveData<Resource<id.evdabex.aca.interactor_wallet.uimodel.VoucherDetail>>()

    val redeemState = MutableLiveData<Resource<String>>()
    val useState = MutableLiveData<Resource<String>>()

    fun loadVoucherDetail(id:String, forceLoad:Boolean){
        viewModelScope.launch {
            voucherDetailState.postValue(Resource.Loading())

            val logged = checkUserLoginUseCase.loadFavorites()
            // When not logged in, voucherDetailState is left at Loading and loginState becomes
            // true; it starts as false.
            if (!logged) {
                loginState.postValue(true)
                return@launch
            }
            voucherDetailState.postValue(getVoucherDetailUseCase.execute(id, forceLoad))
        }
    }

    fun redeemVoucher(id:String, code:String){
        viewModelScope.launch {
            redeemState.postValue(Resource.Loading())
            // Redeem and use follow the same pattern but have separate state, so both can be in
            // flight without overwriting each other's result.
            redeemState.postValue(redeemVoucherUseCase.execute(id, code))
        }
    }

    fun useVoucher(id:String, code:String){
        viewModelScope.launch {
            useState.postValue(Resource.Loading())
            useState.postValue(useVoucherUseCase.execute(id, code))
        }
    }
}
