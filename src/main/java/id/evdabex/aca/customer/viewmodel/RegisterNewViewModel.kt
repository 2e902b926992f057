package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.LoadSettings
import id.evdabex.aca.customer.model.RegisterUser
import kotlinx.coroutines.launch
import app.result.Resource
import app.customer.adapter.CheckUserAndReferralRegisterUseCase

class RegisterNewViewModel(
    private val checkUserAndReferralRegisterUseCase: CheckUserAndReferralRegisterUseCase,
    private val getLanguageUseCase: LoadSettings,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val namaResult = MutableLiveData<String>()
    val emailResult = MutableLiveData<String>()
    val phoneResult = MutableLiveData<String>()
    val languageCodeLiveData = MutableLiveData<String>()
    val refCodeResult = MutableLiveData("")
    val checkUserResult = MutableLiveData<Resource<RegisterUser>>()

    var languageCode = "en"

    /**
     * Read once at construction from the saved state; null when no "regUser" entry was passed.
     */
    private val regUser =
        savedStateHandle.get<RegisterUser>("regUser")

    /**
     * Every input starts as an empty string so submitRegister can read them with !! without a null
     * check.
     */
    init {
        namaResult.value = ""
        emailResult.value = ""
        phoneResult.value = ""
        languageCodeLiveData.value = ""

        // languageCode stays "en" until the use case returns; reads before that see the default.
        viewModelScope.launch {
            languageCode = getLanguageUseCase.loadSettings()
        }
    }

    fun submitRegister() {
        checkUser(
            RegisterUser(
                name = namaResult.value!!,
                email = emailResult.value!!,
                phoneNo = phoneResult.value!!,
                refCode = refCodeResult.value!!.trim()
            )
        )
    }

    private fun checkUser(user: RegisterUser) {
        viewModelScope.launch {
            checkUserResult.postValue(Resource.Loading())
            // refCode is never null here because submitRegister always fills it from
            // refCodeResult.
            when (val result = checkUserAndReferralRegisterUseCase.execute(
                phoneNo = user.phoneNo!!,
                refCode = user.refCode!!
            )) {
                is Resource.Success -> {
                    val referralData = result.data
                    // The server's verdict is written onto the same user object that is then
                    // posted, so observers get the input fields plus the validity and type
                    // together.
                    user.refCodeValidWithServer = referralData.valid
                    user.refType = referralData.type

                    checkUserResult.postValue(
                        Resource.Success(user)
                    )
                }
                is Resource.Error -> {
                    val throwable = result.exception
                    val referralData = result.data
                    // On error the user object is not posted, only the exception.
                    checkUserResult.postValue(Resource.Error(throwable))
                }
            }
        }
    }
}
