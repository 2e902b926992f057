/*
 * Runs startup work for the splash screen and counts how many times notification permission has
 * been requested. setupApp runs the config and database load alongside a user check. It clears
 * session settings only when that check returns Success with true. It then waits one second before
 * setting setupDone, so observers can leave the splash.
 */
package id.evdabex.aca.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.common.usecase.LoadOffers
import tf.GetConfigAndDbUseCase
import app.common.usecase.IsInStock
import app.common.usecase.UpdateItemQuantity
import app.result.Resource
import app.customer.adapter.CustomerSessionReset

class SplashViewModel(
    private val clearSettingUseCase: CustomerSessionReset,
    private val checkUserUseCase: LoadOffers,
    private val getConfigAndDBUseCase: GetConfigAndDbUseCase,
    private val getPrefsIntUseCase: IsInStock,
    private val setPrefsIntUseCase: UpdateItemQuantity
) : ViewModel() {

    val setupDone: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Reads the stored count with 0 as the default, adds one and saves it back, so the first call
     * returns 1 and the second returns 2.
     */
    suspend fun getRequestNotificationPermissionCount(): Int {
        val currentCount = getPrefsIntUseCase.isInStock("REQUEST_NOTIFICATION_PERMISSION_COUNT", 0) + 1
        setPrefsIntUseCase("REQUEST_NOTIFICATION_PERMISSION_COUNT", currentCount)
        return currentCount
    }

    fun setupApp() {
        viewModelScope.launch {
            awaitAll(
                async { getConfigAndDBUseCase() },
                async {
                    checkUserUseCase().also { spEmptyResource ->
                        if (spEmptyResource is Resource.Success && spEmptyResource.data) {
                            clearSettingUseCase()
                        }
                    }
                },
            )
            // Both async tasks have finished at this point. The fixed one-second pause keeps the
            // splash on screen at least that long before setupDone turns true.
            delay(1000)
            setupDone.value = true
        }
    }

}
