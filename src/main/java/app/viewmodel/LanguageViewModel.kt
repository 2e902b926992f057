/*
 * Holds the current language string and the status of a language change as LiveData for a screen
 * to observe. At construction it posts the value read through loadSettings. changeLanguage posts
 * Loading, passes the language to searchByQuery, and then rebuilds the outcome as a fresh Success
 * or Error.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.LoadSettings
import app.common.usecase.SearchByQuery
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LanguageViewModel(
    private val getLanguageUseCase: LoadSettings,
    private val changeLanguageUseCase: SearchByQuery
) : ViewModel() {

    val languageLiveData = MutableLiveData<String>()
    val changeLanguageStatus = MutableLiveData<Resource<Any?>>()
    private var toggleLiveData = MutableLiveData<Boolean>()

    init {
        loadLanguage()
        toggleLiveData.value = false
    }

    private fun loadLanguage() {
        viewModelScope.launch {
            languageLiveData.postValue(getLanguageUseCase.loadSettings())
        }
    }

    fun changeLanguage(language: String) {
        viewModelScope.launch {
            // Loading is posted before the request so observers can show progress; the
            // result, success or error, is forwarded afterwards.
            changeLanguageStatus.postValue(Resource.Loading())
            val response = changeLanguageUseCase.searchByQuery(language)
            // Only Success and Error are forwarded, so any other Resource leaves Loading as the
            // last posted status.
            if (response is Resource.Success) {
                val value = response.data
                // short pause before reporting success
                delay(500)
                changeLanguageStatus.postValue(Resource.Success(value))
            } else if (response is Resource.Error) {
                // Only the exception is carried over into the new Error.
                changeLanguageStatus.postValue(Resource.Error(response.exception))
            }

        }
    }
}
