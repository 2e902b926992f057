/*
 * Holds the template list and a separate delete result, both as Resource LiveData. init runs
 * fetch, which posts Loading and then the use case's result unchanged. deleteTemplate reports only
 * into deleteResult and doesn't re-run fetch, so templates keeps its old list until fetch is
 * called again.
 */
package id.evdabex.aca.order.viewmodel.solrelix

import app.order.service.FetchOrderTracking
import app.order.service.GetListTemplateUsecase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_order.uimodel.TemplateSolrelix
import kotlinx.coroutines.launch
import app.result.Resource

class ListTemplateSolrelixViewmodel(
    private val getListTemplateUsecase: GetListTemplateUsecase,
    savedStateHandle: SavedStateHandle,
    private val deleteTemplateSolrelixUsecase: FetchOrderTracking
): ViewModel() {


    val templates: MutableLiveData<Resource<List<TemplateSolrelix>>> =
        MutableLiveData<Resource<List<TemplateSolrelix>>>()

    /**
     * False when the saved-state key is absent; dismissFirstOrder changes only this field, not the
     * saved-state entry.
     */
    private var _isFirstOrder: Boolean = savedStateHandle["isFirstOrder"] ?: false

    val isFirstOrder: Boolean
        get() = _isFirstOrder

    val deleteResult = MutableLiveData<Resource<Unit>>()

    init {
        fetch()
    }

    fun dismissFirstOrder() {
        _isFirstOrder = false
    }

    fun deleteTemplate(id: String) {
        viewModelScope.launch {
            deleteResult.value = Resource.Loading()
            val deleteTemplateReseource = deleteTemplateSolrelixUsecase.execute(id = id)
            when(deleteTemplateReseource) {
                is Resource.Success -> {
                    deleteResult.value = Resource.Success(deleteTemplateReseource.data)
                }
            }
            // Only the exception is passed on, so any data in the error is dropped; another result
            // kind leaves Loading in deleteResult.
            if (deleteTemplateReseource is Resource.Error) {
                deleteResult.value = Resource.Error(deleteTemplateReseource.exception)
            }
        }
    }


    fun fetch() {
        viewModelScope.launch {
            templates.value = Resource.Loading()
            templates.value = getListTemplateUsecase.execute()
        }
    }
}
