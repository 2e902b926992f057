/*
 * Shows a promo's detail. On creation it loads the locale and user name, then fetches the detail
 * if a promo code was passed in the saved state, posting Loading and then the result to
 * detailLiveData. The locale and user name are plain fields, assigned in the same coroutine before
 * the fetch starts, so both are set by the time Loading is posted.
 */
package id.evdabex.aca.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_common.uimodel.BannerDetailPromo
import id.evdabex.aca.interactor_common.uimodel.UserName
import java.util.Locale
import kotlinx.coroutines.launch
import tf.FetchDetailPromoUseCase
import app.common.usecase.LoadCategories
import tf.GetUserNameUseCase
import app.result.Resource

class BannerDetailPromoViewModel(
    private val fetchDetailPromoUseCase: FetchDetailPromoUseCase,
    private val getLocaleUseCase: LoadCategories,
    private val getUserNameUseCase: GetUserNameUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    var promoDetail: BannerDetailPromo? = null
    val promoCode: String? = savedStateHandle.get<String?>("promoCode")
    var userName: UserName? = null
    var locale: Locale = Locale.ENGLISH

    val promoCodeLiveData = MutableLiveData<String?>()
    val detailLiveData = MutableLiveData<Resource<BannerDetailPromo>>()

    init {
        promoCodeLiveData.value = null
        viewModelScope.launch {
            locale = getLocaleUseCase.loadCategories()
            userName = getUserNameUseCase.execute()
            // The detail can only be fetched when a promo code was passed in
            promoCode?.let {
                fetchDetailPromo()
            }
        }
    }

    suspend fun fetchDetailPromo() {
        detailLiveData.postValue(Resource.Loading())
        // The !! assumes promoCode is not null; init calls this only inside its null check, so any
        // other caller must guarantee the same.
        detailLiveData.postValue(fetchDetailPromoUseCase.execute(promoCode!!))
    }
}
