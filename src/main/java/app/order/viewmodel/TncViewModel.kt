/*
 * Supplies the terms and conditions for a screen. A tnc argument found in SavedStateHandle is used
 * directly as a TncLink. Otherwise GetTncUseCase is called with fixed arguments, and only a
 * successful result is published to tncResult. isChecked is backed by saved state, so it survives
 * process recreation, and requestKey must be present or construction fails.
 */
package app.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.GetTncUseCase
import app.common.usecase.TncLink
import app.common.usecase.TncResult
import kotlinx.coroutines.launch

class TncViewModel: ViewModel {
    val tncResult = MutableLiveData<TncResult>()
    private val tnc: String?
    val isChecked: MutableLiveData<Boolean>
    val requestKey: String
    private val tncUseCase: GetTncUseCase
    private val savedStateHandle: SavedStateHandle
    constructor(
        getTncUseCase: GetTncUseCase,
        savedStateHandle: SavedStateHandle): super() {
        this.tncUseCase = getTncUseCase
        this.savedStateHandle = savedStateHandle
        tnc = savedStateHandle["tnc"]
        isChecked = savedStateHandle.getLiveData("isChecked")
        requestKey = checkNotNull(savedStateHandle.get<String>("requestKey"))
        viewModelScope.launch {
            if(!tnc.isNullOrEmpty()) {
                tncResult.value = TncLink(tnc)
                // Skips the use case call when a link is already known.
                return@launch
            }
            when(val result = tncUseCase("NORMAL", "ORDER_DETAILS_PAGE_VIEW_MORE")) {
                is Resource.Success -> {
                    tncResult.value = result.data
                }
                else -> {}
            }
        }
    }
}
