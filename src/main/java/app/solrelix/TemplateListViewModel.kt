/*
 * Holds the template list and a one-shot first-order flag, and loads the list at construction and
 * on demand. Deleting a template publishes its own Loading, Success or Error state on a separate
 * LiveData and does not reload the list. A caller that wants fresh data after a deletion must call
 * loadTemplates.
 */
package app.solrelix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.order.service.FetchOrderTracking
import app.order.service.GetDropoffPoints
import app.result.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TemplateListViewModel @Inject constructor(
    private val templateListUseCase: GetDropoffPoints,
    savedStateHandle: SavedStateHandle,
    private val deleteTemplateSolrelixUseCase: FetchOrderTracking,
) : ViewModel() {

    val templateListResult = MutableLiveData<Resource<List<id.evdabex.aca.interactor_order.uimodel.TemplateSolrelix>>>()
    var isFirstOrder: Boolean = savedStateHandle.get<Boolean>("isFirstOrder") ?: false
        /**
         * Only clearFirstOrder changes it, and only to false, so once cleared it stays false for
         * the life of this view model.
         */
        private set
    val deleteTemplateResult = MutableLiveData<Resource<Unit>>()

    init {
        loadTemplates()
    }

    fun clearFirstOrder() {
        isFirstOrder = false
    }

    fun deleteTemplateSolrelix(templateId: String) {
        viewModelScope.launch {
            deleteTemplateResult.value = Resource.Loading()
            when (val result = deleteTemplateSolrelixUseCase.execute(templateId)) {
                is Resource.Success -> {
                    // Any payload from the delete call is dropped, and observers get only Unit.
                    deleteTemplateResult.value = Resource.Success(Unit)
                }
                is Resource.Error -> {
                    deleteTemplateResult.value = Resource.Error(result.exception)
                }
                else -> {}
            }
        }
    }

    fun loadTemplates() {
        viewModelScope.launch {
            templateListResult.value = Resource.Loading()
            // The fetch result is posted as is, so its Success, Error or other state reaches
            // observers unchanged.
            templateListResult.value = templateListUseCase.fetchDropoffPoints()
        }
    }
}
