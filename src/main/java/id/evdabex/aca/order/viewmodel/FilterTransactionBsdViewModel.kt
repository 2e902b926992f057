/*
 * Loads filter chips into one LiveData from either getHistory or getTransaction, posting Loading
 * first and then the result. Both loaders write the same state and neither cancels the other, so
 * when calls overlap, observers keep whichever result arrives last.
 */
package id.evdabex.aca.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_order.uimodel.FilterChip
import kotlinx.coroutines.launch
import app.order.service.GetOrderConfig
import app.result.Resource

class FilterTransactionBsdViewModel(
    private val getFilterChipUseCase: GetOrderConfig
) : ViewModel() {

    private val filterChipState = MutableLiveData<Resource<List<FilterChip>>>()

    fun loadFilterChipHistory() {
        viewModelScope.launch {
            filterChipState.postValue(Resource.Loading())
            filterChipState.postValue(getFilterChipUseCase.getHistory())
        }
    }

    fun loadFilterChipTransaction() {
        viewModelScope.launch {
            filterChipState.postValue(Resource.Loading())
            filterChipState.postValue(getFilterChipUseCase.getTransaction())
        }
    }

    fun getFilterChipState() = filterChipState

}
