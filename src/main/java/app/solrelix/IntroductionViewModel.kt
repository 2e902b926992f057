/*
 * Fetches a customer configuration on request and exposes through a LiveData whether the
 * introduction should show, along with a flag read once from saved state. Nothing loads at
 * construction, so the caller must invoke loadIntroductionConfig.
 */
package app.solrelix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.CustomerTotalSource
import app.result.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class IntroductionViewModel @Inject constructor(
    private val getIntroductionConfigUseCase: CustomerTotalSource,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val introductionConfigResult = MutableLiveData<Resource<Boolean?>>()
    /**
     * Read once at construction; a missing key means false.
     */
    private val loadIntroduction: Boolean = savedStateHandle.get<Boolean>("loadIntroduction") ?: false
    fun isLoadIntroduction() = loadIntroduction

    fun loadIntroductionConfig() {
        viewModelScope.launch {
            when (val result = getIntroductionConfigUseCase.totalCustomers()) {
                is Resource.Success -> {
                    // The flag is inverted: true from solrelixTemplate posts false.
                    val isShowing = result.data.solrelixTemplate
                    introductionConfigResult.value = Resource.Success(!isShowing)
                }
                is Resource.Error -> {
                    // Only the exception is forwarded. Any other result kind posts nothing, so
                    // observers keep the previous value, which is null before the first load.
                    introductionConfigResult.value =
                        Resource.Error(result.exception)
                }
                else -> {}
            }
        }
    }
}
