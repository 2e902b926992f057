/*
 * Drives app startup. checkVersion reads the maintenance state and publishes either the version
 * check result or the maintenance info, then loads the privacy policy status, which finally sets
 * completed. Login status checks and push token saves run independently on viewModelScope.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.LoadFavorites
import app.common.usecase.LoadLocation
import app.common.usecase.LoaderB
import app.common.usecase.SaveValue
import app.result.Resource
import app.customer.adapter.PrivacyPolicyUseCase
import id.evdabex.aca.interactor_common.uimodel.Maintenance
import id.evdabex.aca.interactor_customer.uimodel.PrivacyPolicy
import kotlinx.coroutines.launch
import util.change.ChangeDetector

class StartupViewModel(
    private val checkVersionUseCase: LoaderB,
    private val checkUserLoginUseCase: LoadFavorites,
    private val updatePushTokenUseCase: SaveValue,
    private val checkMaintenanceUseCase: LoadLocation,
    private val privacyPolicyUseCase: PrivacyPolicyUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    val maintenanceResult = MutableLiveData<Maintenance>()
    /**
     * Each read removes the key, so the action id is returned once and later reads give null.
     */
    val actionId get() = savedStateHandle.remove<String>("actionId")
    val versionResult = MutableLiveData<Pair<Boolean, Boolean>>()
    /**
     * The callback travels with the status so the observer can invoke it with the login result.
     */
    val loginResult = MutableLiveData<Pair<(Boolean) -> Unit, Boolean>>()
    private val privacyPolicyResult = MutableLiveData<ChangeDetector<Resource<PrivacyPolicy>>?>(null)
    val privacyPolicy: LiveData<ChangeDetector<Resource<PrivacyPolicy>>?> = privacyPolicyResult
    val completed = MutableLiveData<Boolean>()
    fun checkVersion(currentVersion: String) {
        viewModelScope.launch {
            // A result that is not a Maintenance becomes null, so the version check still runs.
            val maintenance = checkMaintenanceUseCase.loadLocation() as? Maintenance
            // Status 2 means the service is under maintenance
            if (maintenance == null || maintenance.status != 2) {
                versionResult.postValue(checkVersionUseCase.loadByKey(currentVersion))
            } else {
                maintenanceResult.postValue(maintenance)
            }
            // Runs on both branches, so the privacy policy loads even during maintenance.
            loadPrivacyPolicy()
        }
    }

    fun checkLoginStatus(action: (Boolean) -> Unit) {
        viewModelScope.launch {
            val status = checkUserLoginUseCase.loadFavorites()
            loginResult.postValue(Pair(action, status))
        }
    }

    fun updatePushToken(newToken: String) {
        viewModelScope.launch {
            updatePushTokenUseCase.saveValue(newToken)
        }
    }

    private fun loadPrivacyPolicy() {
        viewModelScope.launch {
            // The value starts as null, so the first call fetches; later calls return once a value
            // has been set.
            if (privacyPolicyResult.value != null) {
                return@launch
            }
            privacyPolicyResult.postValue(ChangeDetector(Resource.Loading()))
            val result = privacyPolicyUseCase.fetchPolicyStatus()
            if (result is Resource.Success) {
                privacyPolicyResult.postValue(ChangeDetector(Resource.Success(result.data)))
            }
            if (result is Resource.Error) {
                privacyPolicyResult.postValue(ChangeDetector(Resource.Error(result.exception)))
            }
            // Posted after the fetch whatever its outcome; a result that is neither Success nor
            // Error leaves the Loading value in place.
            completed.postValue(true)
        }
    }
}
