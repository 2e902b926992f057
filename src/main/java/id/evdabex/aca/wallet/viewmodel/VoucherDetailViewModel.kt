/*
 * Exposes loading, redeeming and using of a voucher to observers through LiveData, with each call
 * launched in viewModelScope and posting Loading before the use case's result. getDetail first
 * treats the Boolean from loadFavorites as the login check. When that is false it sets
 * loginRequired and stops, so voucherDetail stays at Loading.
 */
package id.evdabex.aca.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.GetVoucherDetailUseCase
import app.customer.adapter.RedeemVoucherUseCase
import app.customer.adapter.UseVoucherUseCase
import id.evdabex.aca.interactor_wallet.uimodel.VoucherDetail
import kotlinx.coroutines.launch
import app.common.usecase.LoadFavorites
import app.result.Resource

class VoucherDetailViewModel constructor(
    private val checkUserLoginUseCase: LoadFavorites,
    private val getVoucherDetailUseCase: GetVoucherDetailUseCase,
    private val redeemVoucherUseCase: RedeemVoucherUseCase,
    private val useVoucherUseCase: UseVoucherUseCase
) : ViewModel() {

    /**
     * Starts false and is only ever set to true in this class, never reset.
     */
    val loginRequired = MutableLiveData<Boolean>(false)
    val voucherDetail = MutableLiveData<Resource<VoucherDetail>>()
    val redeemResult = MutableLiveData<Resource<String>>()
    val useResult = MutableLiveData<Resource<String>>()

    fun getDetail(id: String, showLoading: Boolean) {
        viewModelScope.launch {
            voucherDetail.value = Resource.Loading()
            val loggedIn = checkUserLoginUseCase.loadFavorites()
            if (!loggedIn) {
                // The detail is only fetched for a logged-in user
                loginRequired.value = true
                return@launch
            }
            voucherDetail.value = getVoucherDetailUseCase.execute(id, showLoading)
        }
    }

    fun redeemVoucher(id: String, code: String) {
        viewModelScope.launch {
            redeemResult.value = Resource.Loading()
            // Loading is replaced by whatever Resource the use case returns.
            redeemResult.value = redeemVoucherUseCase.execute(id, code)
        }
    }

    fun useVoucher(id: String, code: String) {
        viewModelScope.launch {
            useResult.value = Resource.Loading()
            // Kept in its own LiveData, so a use and a redeem running together don't overwrite
            // each other's state.
            useResult.value = useVoucherUseCase.execute(id, code)
        }
    }
}
