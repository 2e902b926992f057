/*
 * Requests terms content for fixed keys as soon as it is created. The content is published only on
 * success when the data is TncAcceptedContent; otherwise tncLive keeps no value.
 */
package order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.GetTncUseCase
import app.common.usecase.TncAcceptedContent
import app.result.Resource
import kotlinx.coroutines.launch

class TncViewModel(private val getTncUseCase: GetTncUseCase) : ViewModel() {

    val tncLive = MutableLiveData<TncAcceptedContent>()

    init {
        loadTnc()
    }

    private fun loadTnc() {
        viewModelScope.launch {
            val resource = getTncUseCase("ICE", "SERVICE_TYPE_VIEW_MORE_DETAIL_PAGE")
            if (resource is Resource.Success) {
                val data = resource.data
                if (data is TncAcceptedContent) {
                    // postValue hands the value to observers on the main thread.
                    tncLive.postValue(data)
                }
            }
        }
    }
}
