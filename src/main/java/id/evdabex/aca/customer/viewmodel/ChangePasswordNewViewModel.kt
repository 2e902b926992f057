/*
 * Looks up the user's phone number when the view model is created and keeps it in a plain
 * property. changePassword publishes Loading and then the use case's own result.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_common.uimodel.UserName
import kotlinx.coroutines.launch
import app.common.usecase.GetUserNameUseCase
import app.result.Resource
import app.customer.adapter.ChangePasswordUseCase

class ChangePasswordNewViewModel(
    private val getUserNameUseCase: GetUserNameUseCase,
    private val changePasswordUseCase: ChangePasswordUseCase
) : ViewModel() {

    /**
     * This property is not observable. It stays empty until the lookup finishes, and it stays
     * empty if the response or its phone number is null.
     */
    var phone: String = ""
    private val phoneState = MutableLiveData<String>()
    val changePasswordState = MutableLiveData<Resource<Int?>>()

    init {
        getUserPhone()
    }

    private fun getUserPhone() {
        viewModelScope.launch {
            getUserNameUseCase.execute()
                .also { response: UserName? ->
                    val phoneNo = response?.phoneNo ?: ""
                    phone = phoneNo
                }
        }
    }

    fun changePassword(oldPassword: String, newPassword: String) {
        viewModelScope.launch {
            changePasswordState.postValue(Resource.Loading())
            // Both posts come from one coroutine. Because postValue keeps only the latest pending
            // value, observers may see just this result and never the Loading.
            changePasswordState.postValue(
                changePasswordUseCase.execute(oldPassword, newPassword)
            )
        }
    }
}
