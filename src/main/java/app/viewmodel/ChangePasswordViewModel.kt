package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.GetUserNameUseCase
import app.customer.adapter.ChangePasswordUseCase
import app.util.PhoneNormalizer
import kotlinx.coroutines.launch

class ChangePasswordViewModel(
    private val getUserNameUseCase: GetUserNameUseCase,
    private val changePasswordUseCase: ChangePasswordUseCase
) : ViewModel() {

    var phoneNumber = ""
    private val phoneLiveData = MutableLiveData<String>()
    val changePasswordStatus = MutableLiveData<Resource<Any?>>()

    init {
        loadPhoneNumber()
    }

    private fun loadPhoneNumber() {
        viewModelScope.launch {
            val userName = getUserNameUseCase.execute()
            // Stays empty until this coroutine finishes, and also when the user name or its phone
            // number is null, so early readers get "". The number is kept in the "62" form that
            // the confirmation sheet and the code screen show after a "+".
            phoneNumber = userName?.phoneNo?.let { PhoneNormalizer.normalizePhone(it) }.orEmpty()
        }
    }

    fun changePassword(oldPassword: String, newPassword: String) {
        viewModelScope.launch {
            changePasswordStatus.postValue(Resource.Loading())
            // Whatever the use case returns, success or failure, replaces Loading as the final
            // status.
            changePasswordStatus.postValue(changePasswordUseCase.execute(oldPassword, newPassword))

        }
    }

}
