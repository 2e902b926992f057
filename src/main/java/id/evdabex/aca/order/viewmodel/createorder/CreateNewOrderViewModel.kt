/*
 * Keeps state shared across the create-order screens. The user's profile fields are loaded once at
 * creation and the profile is also posted to profileLiveData. The ViewModel also holds the chosen
 * product code, the last item-category result and an initialized flag kept in saved state.
 */
package id.evdabex.aca.order.viewmodel.createorder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_common.uimodel.UserProfile
import kotlinx.coroutines.launch
import app.common.usecase.GetUserProfileUseCase

class CreateNewOrderViewModel(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * This is read once at construction, so markOrderInitialized does not change it until the
     * ViewModel is recreated from saved state.
     */
    val isOrderInitialized = savedStateHandle.get<Boolean>("isOrderInitialize") ?: false
    val profileLiveData = MutableLiveData<UserProfile?>()

    var name: String = ""
        private set
    var storeName: String = ""
        private set
    var isBusiness: Boolean = false
        private set
    /** The product code of the service chosen on the service-type screen. */
    var productCode: String? = null
    /** The item category of the package details last done, and whether the item went to the item list. */
    var itemCategoryCode: String? = null
        private set
    var isItemSaved: Boolean = false
        private set

    init {
        viewModelScope.launch {
            fetchUserProfile()
        }
    }

    /**
     * A null profile resets the fields to their defaults and still posts null, so observers see
     * that no profile came back.
     */
    private suspend fun fetchUserProfile() {
        val userProfile = getUserProfileUseCase.execute()

        isBusiness = userProfile?.isBusiness ?: false
        name = userProfile?.name ?: ""
        storeName = userProfile?.storeName ?: ""
        profileLiveData.postValue(userProfile)
    }

    fun updateOrder(categoryCode: String, isSaved: Boolean) {
        itemCategoryCode = categoryCode
        isItemSaved = isSaved
    }

    fun markOrderInitialized() {
        // This writes the same key the constructor reads, so a later instance built from this
        // saved state starts with isOrderInitialized true.
        savedStateHandle.set("isOrderInitialize", true)
    }

}
