/*
 * Supplies terms content to the screen through tncLiveData: a non-empty info argument from saved
 * state is wrapped and posted directly; otherwise the insurance-claim terms are fetched once, when
 * the view model is created.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.GetTncUseCase
import app.common.usecase.InsuranceClaimInfo
import kotlinx.coroutines.launch

class TermsViewModel(
    private val getTncUseCase: GetTncUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val info = savedStateHandle.get<String>("info")

    val tncLiveData = MutableLiveData<Any?>()

    init {
        viewModelScope.launch {
            if (!info.isNullOrEmpty()) {
                tncLiveData.postValue(InsuranceClaimInfo(info))
                return@launch
            }

            val insuranceClaimResponse = getTncUseCase("INSURANCE_CLAIM", "CREATE_INSURANCE_CLAIM_BOTTOM_SHEET")

            // Only a successful fetch posts; on any other outcome tncLiveData keeps no value.
            if (insuranceClaimResponse is Resource.Success) {
                tncLiveData.postValue(insuranceClaimResponse.data)
            }
        }
    }
}
