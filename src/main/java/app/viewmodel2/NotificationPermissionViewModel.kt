/*
 * Keeps a stored count of notification permission requests. On initialize, it runs a config load
 * and a user check in parallel and waits one second before it marks readiness. permissionReady
 * becomes true only after both tasks finish.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.IsInStock
import app.common.usecase.LoadOffers
import app.common.usecase.ProCardBinding
import app.common.usecase.UpdateItemQuantity
import app.customer.adapter.CustomerSessionReset
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NotificationPermissionViewModel(
    private val clearSettingUseCase: CustomerSessionReset,
    private val checkUserUseCase: LoadOffers,
    private val getConfigAndDBUseCase: ProCardBinding,
    private val getPrefsIntUseCase: IsInStock,
    private val setPrefsIntUseCase: UpdateItemQuantity
) : ViewModel() {

    val permissionReady = MutableLiveData(false)

    suspend fun incrementPermissionCount(): Int {
        // Reads the stored count with a default of 0 and adds one, so the first call stores and
        // returns 1.
        val permissionCount = getPrefsIntUseCase.isInStock("REQUEST_NOTIFICATION_PERMISSION_COUNT", 0) + 1
        setPrefsIntUseCase.updateItemQuantity("REQUEST_NOTIFICATION_PERMISSION_COUNT", permissionCount)
        return permissionCount
    }


    fun initialize() {
        viewModelScope.launch {
            // Both tasks run at the same time. awaitAll waits for both and rethrows the first
            // failure, in which case permissionReady stays false.
            with(listOf(
                async {
                    getConfigAndDBUseCase.getConfigAndDB()
                },
                async {
                    val user = checkUserUseCase.loadOffers()
                    // the session is only reset when the check reports true
                    if (user is Resource.Success<*> && user.data as Boolean) {
                        clearSettingUseCase.resetSession()
                    }
                    user
                }
            )) { awaitAll() }
            // A fixed pause of 1000 ms after both tasks finish comes before readiness is
            // signalled.
            delay(1000)
            permissionReady.value = true
        }
    }

}
