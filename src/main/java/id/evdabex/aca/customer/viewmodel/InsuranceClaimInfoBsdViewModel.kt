/*
 * Supplies terms text for an insurance-claim bottom sheet. A non-empty "info" navigation argument
 * is wrapped as TncInfo and published at once. Otherwise the terms are fetched with a fixed
 * category and key, and only a successful result is published, so tncResult stays unset when the
 * fetch fails.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.common.usecase.GetTncUseCase
import id.evdabex.aca.interactor_common.uimodel.Tnc
import tf.TncInfo
import app.result.Resource

class InsuranceClaimInfoBsdViewModel(
    private val getTncUseCase: GetTncUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val info = savedStateHandle.get<String>("info")
    val tncResult = MutableLiveData<Tnc>()

    init {
        viewModelScope.launch {
            if (!info.isNullOrEmpty()) {
                tncResult.value = TncInfo(info)
            } else {
                val result = getTncUseCase("INSURANCE_CLAIM", "CREATE_INSURANCE_CLAIM_BOTTOM_SHEET")
                if (result is Resource.Success) {
                    tncResult.value = result.data
                }
            }
        }
    }
}
