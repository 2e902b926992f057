/*
 * Loads filter chip configuration into one LiveData, posting Loading before each result. The two
 * methods differ only in which service call supplies the result. Both post to the same LiveData,
 * so overlapping calls can interleave their values.
 */
package order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.order.service.GetOrderConfig
import app.result.Resource
import kotlinx.coroutines.launch

class FilterChipViewModel(private val getFilterChipUseCase: GetOrderConfig) : ViewModel() {
    val filterChipsLive = MutableLiveData<Resource<List<id.evdabex.aca.interactor_order.uimodel.FilterChip>>>()

    fun loadFilterChips() {
        viewModelScope.launch {
            filterChipsLive.postValue(Resource.Loading())
            filterChipsLive.postValue(getFilterChipUseCase.fetchReorderConfig())
        }
    }

    fun reloadFilterChips() {
        viewModelScope.launch {
            filterChipsLive.postValue(Resource.Loading())
            filterChipsLive.postValue(getFilterChipUseCase.fetchTransactionConfig())
        }
    }
}
