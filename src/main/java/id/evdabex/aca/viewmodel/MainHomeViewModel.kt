/*
 * Runs the main screen's startup checks: each public method launches a coroutine in
 * viewModelScope, calls one use case and posts the result to a LiveData that the screen reads
 * through the getters. Within one call, the maintenance check decides between posting a
 * maintenance state and posting a version status, and it never posts both.
 */
package id.evdabex.aca.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_common.uimodel.Maintenance
import kotlinx.coroutines.launch
import app.common.usecase.LoadLocation
import app.common.usecase.LoadFavorites
import app.common.usecase.LoaderB
import app.common.usecase.SaveValue

class MainHomeViewModel(
    private val checkVersionUseCase: LoaderB,
    private val checkUserLoginUseCase: LoadFavorites,
    private val updatePushTokenUseCase: SaveValue,
    private val checkMaintenanceUseCase: LoadLocation,
    private val savedStateHandle: SavedStateHandle
): ViewModel() {

    private val maintenanceLiveData = MutableLiveData<Maintenance>()
    private val versionLiveData = MutableLiveData<Pair<Boolean,Boolean>>()
    /**
     * Pairs the caller's callback with the login result, so the observer can invoke that callback
     * with the flag.
     */
    private val loginLiveData = MutableLiveData<Pair<(Boolean) -> Unit,Boolean>>()

    fun getLoginState() = loginLiveData

    fun getMaintenance() = maintenanceLiveData

    fun getVersionStatus() = versionLiveData

    /**
     * Reads the actionId argument from saved state and returns null when it was never supplied.
     */
    fun getActionId() = savedStateHandle.get<String?>("actionId")

    fun checkMaintenanceAndVersion(currentVersion: String){
        viewModelScope.launch {
            val maintenance = checkMaintenanceUseCase.loadLocation()
            when (maintenance) {
                null -> { getVersionStatus().value =  checkVersionUseCase.loadByKey(currentVersion) }
                else -> {
                    // Only status 2 shows maintenance; any other status, such as 1, posts the
                    // version check result instead.
                    if (maintenance.status == 2) getMaintenance().value = maintenance
                    else getVersionStatus().value =  checkVersionUseCase.loadByKey(currentVersion)
                }
            }
        }
    }

    fun checkUserLogin(action: (Boolean) -> Unit) {
        viewModelScope.launch {
            val isLogin = checkUserLoginUseCase.loadFavorites()
            getLoginState().value = Pair(action,isLogin)
        }
    }

    fun updatePushToken(newToken: String) {
        viewModelScope.launch {
            updatePushTokenUseCase.saveValue(newToken)
        }
    }
}
