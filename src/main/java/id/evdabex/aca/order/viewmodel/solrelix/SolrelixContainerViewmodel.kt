/*
 * Loads the introduction config only when fetch is called, which init doesn't do, so
 * introductionConfig stays unset until then. On success both solrelix flags are stored inverted in
 * preferences and the inverted template flag is posted. On error only the exception is posted.
 */
package id.evdabex.aca.order.viewmodel.solrelix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pixplicity.easyprefs.library.Prefs as SharedPrefs
import kotlinx.coroutines.launch
import app.result.Resource
import app.customer.adapter.CustomerTotalSource

class SolrelixContainerViewmodel(
    getIntroductionConfigUseCase: CustomerTotalSource,
    savedStateHandle: SavedStateHandle
): ViewModel() {

    private val introductionConfigUseCase = getIntroductionConfigUseCase

    val introductionConfig: MutableLiveData<Resource<Boolean>> = MutableLiveData()

    /**
     * False when the saved-state key is absent; read once at construction.
     */
    private val loadIntroduction: Boolean = savedStateHandle["loadIntroduction"] ?: false

    fun isLoadIntroduction(): Boolean = loadIntroduction

    fun fetch() {
        viewModelScope.launch {
            val introConfigResult = introductionConfigUseCase.execute()
            when(introConfigResult) {
                is Resource.Success -> {
                    val introConfig = introConfigResult.data
                    // Example: solrelixTemplate true stores false under
                    // "introduction_solrelix_template", and Success(false) is then posted to
                    // introductionConfig.
                    SharedPrefs.putBoolean("introduction_solrelix_template", !introConfig.solrelixTemplate)
                    SharedPrefs.putBoolean("introduction_solrelix_order", !introConfig.solrelixOrder)

                    introductionConfig.value = Resource.Success(!introConfig.solrelixTemplate)
                }
            }
            if (introConfigResult is Resource.Error) {
                introductionConfig.value = Resource.Error(introConfigResult.exception)
            }
        }
    }
}
