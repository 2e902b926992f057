package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.common.usecase.ChangeLanguageUseCase
import app.common.usecase.LoadSettings
import app.result.Resource

class ChangeLanguageViewModel(
    private val getLanguageUseCase: LoadSettings,
    private val changeLanguageUseCase: ChangeLanguageUseCase
) : ViewModel() {
    val language = MutableLiveData<String>()
    val languageResultState = MutableLiveData<Resource<Any?>>()
    private var loadingState = MutableLiveData<Boolean>()

    init {
        getLanguage()
        // Set with value rather than postValue, so it holds false as soon as construction
        // finishes.
        loadingState.value = false
    }

    private fun getLanguage() {
        viewModelScope.launch {
            language.postValue(getLanguageUseCase.loadSettings())
        }
    }

    fun setLanguage(language: String) {
        viewModelScope.launch {
            languageResultState.postValue(Resource.Loading())
            changeLanguageUseCase.execute(language).also { result ->
                if (result is Resource.Success) {
                    // A successful change is posted half a second later. Only a success is posted
                    // here, so any other result leaves the state at Loading.
                    delay(500)
                    languageResultState.postValue(Resource.Success(result.data))
                }
            }
        }
    }
}
