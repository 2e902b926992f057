package id.evdabex.aca.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tf.CheckUserUseCase
import tf.GetConfigAndDbUseCase
import tf.GetPrefsIntUseCase
import tf.SetPrefsIntUseCase
import app.result.Resource
import xf.ClearSettingUseCase

class SplashViewModel(
    private val clearSettingUseCase: ClearSettingUseCase,
    private val checkUserUseCase: CheckUserUseCase,
    private val getConfigAndDBUseCase: GetConfigAndDbUseCase,
    private val getPrefsIntUseCase: GetPrefsIntUseCase,
    private val setPrefsIntUseCase: SetPrefsIntUseCase
) : ViewModel() {

    val setupDone: MutableLiveData<Boolean> = MutableLiveData(false)

    suspend fun getRequestNotificationPermissionCount(): Int {
        // Each call counts as one more request and persists it: a stored 2 returns and saves 3.
        val currentCount = getPrefsIntUseCase("REQUEST_NOTIFICATION_PERMISSION_COUNT", 0) + 1
        setPrefsIntUseCase("REQUEST_NOTIFICATION_PERMISSION_COUNT", currentCount)
        return currentCount
    }

    fun setupApp() {
        viewModelScope.launch {
            // Both tasks run concurrently; awaitAll fails as soon as either throws, and setupDone
            // is then never set.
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
            // setupDone flips at least one second after both tasks finish.
            delay(1000)
            setupDone.value = true
        }
    }

}
