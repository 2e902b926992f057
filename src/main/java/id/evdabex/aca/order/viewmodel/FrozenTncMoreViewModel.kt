/*
 * Fetches the view-more terms for service "ICE" once, when the view model is created, and posts
 * them to frozenTncResult. Error results, and data that is not a FrozenTnc, are dropped, so the
 * LiveData stays null.
 */
package id.evdabex.aca.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tf.FrozenTnc
import app.common.usecase.GetTncUseCase
import app.result.Resource

class FrozenTncMoreViewModel(private val tncUseCase: GetTncUseCase) : ViewModel() {
    val frozenTncResult = MutableLiveData<FrozenTnc?>()

    init {
        loadFrozenTnc()
    }

    private fun loadFrozenTnc() {
        viewModelScope.launch {
            val resultTnc = tncUseCase("ICE", "SERVICE_TYPE_VIEW_MORE_DETAIL_PAGE")
            if (resultTnc is Resource.Success) {
                val tnc = resultTnc.data
                if (tnc is FrozenTnc) {
                    frozenTncResult.postValue(tnc)
                }
            }
        }
    }
}
