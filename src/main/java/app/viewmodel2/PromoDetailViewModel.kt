/*
 * Reads a promo code from the saved state and, after loading the locale and user name, fetches
 * that promo's detail into promoResult as Loading followed by the use case's result.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.GetUserNameUseCase
import app.common.usecase.LoadCategories
import app.common.usecase.TncAcceptor
import app.result.Resource
import id.evdabex.aca.interactor_common.uimodel.BannerDetailPromo
import id.evdabex.aca.interactor_common.uimodel.UserName
import java.util.Locale
import kotlinx.coroutines.launch

class PromoDetailViewModel(
    private val fetchDetailPromoUseCase: TncAcceptor,
    private val getLocaleUseCase: LoadCategories,
    private val getUserNameUseCase: GetUserNameUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val promoCode = savedStateHandle.get<String>("promoCode")
    val promoResult = MutableLiveData<Resource<BannerDetailPromo>?>()
    val detailLiveData = MutableLiveData<String?>()
    /**
     * Holds English until loadCategories returns in init.
     */
    var locale: Locale = Locale.ENGLISH
    var bannerDetail: BannerDetailPromo? = null
    var userName: UserName? = null

    init {
        detailLiveData.value = null
        viewModelScope.launch {
            locale = getLocaleUseCase.loadCategories()
            userName = getUserNameUseCase.getUserName()
            // The promo is only fetched when a promo code was passed in
            promoCode?.let {
                loadPromo()
            }
        }
    }

    /**
     * Requires promoCode to be non-null, since it is forced with !!; init calls this only in that
     * case. Observers see Loading first, then whatever fetchDetailPromo returned.
     */
    suspend fun loadPromo() {
        promoResult.postValue(Resource.Loading())
        val result = fetchDetailPromoUseCase.fetchDetailPromo(promoCode!!)
        promoResult.postValue(result)
    }
}
