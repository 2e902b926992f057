/*
 * Fetches the terms and conditions for the delete-account page once when created and posts the
 * data on tncResult; errors and other results post nothing, so observers receive no value.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.GetTncUseCase
import app.common.usecase.TncResult
import kotlinx.coroutines.launch

class TncViewModel(
    private val getTncUseCase: GetTncUseCase
) : ViewModel() {

    val tncResult  = MutableLiveData<TncResult>()

    init {
        viewModelScope.launch {
            when(val tncResultLocal = getTncUseCase("DELETE_ACCOUNT", "DELETE_ACCOUNT_PAGE_V2")){
                is Resource.Success -> tncResult.postValue(tncResultLocal.data)
                else -> {}
            }
        }
    }
}
