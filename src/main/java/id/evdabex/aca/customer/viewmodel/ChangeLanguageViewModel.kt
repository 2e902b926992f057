/*
 * Reads the stored language setting once and publishes it in language. setLanguage submits a new
 * language and publishes the progress and outcome through languageResultState.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.common.usecase.SearchByQuery
import app.common.usecase.LoadSettings
import app.result.Resource

class ChangeLanguageViewModel(
    private val getLanguageUseCase: LoadSettings,
    private val changeLanguageUseCase: SearchByQuery
) : ViewModel() {
    val language = MutableLiveData<String>()
    val languageResultState = MutableLiveData<Resource<Any?>>()
    private var loadingState = MutableLiveData<Boolean>()

    init {
        getLanguage()
        // This uses setValue, unlike the postValue calls elsewhere, so the view model must be
        // constructed on the main thread.
        loadingState.value = false
    }

    private fun getLanguage() {
        viewModelScope.launch {
            // The posted value is whatever loadSettings returns for the current setting.
            language.postValue(getLanguageUseCase.loadSettings())
        }
    }

    fun setLanguage(language: String) {
        viewModelScope.launch {
            languageResultState.postValue(Resource.Loading())
            changeLanguageUseCase.searchByQuery(language).also { result ->
                if (result is Resource.Success) {
                    // A successful change is posted half a second later. Any other result is
                    // posted as it is.
                    delay(500)
                    languageResultState.postValue(Resource.Success(result.data))
                } else {
                    // A non-success result, such as Loading or Error, is posted unchanged. The
                    // cast only widens its type parameter to Any?.
                    @Suppress("UNCHECKED_CAST")
                    languageResultState.postValue(result as Resource<Any?>)
                }
            }
        }
    }
}
