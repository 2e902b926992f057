package app.common.usecase

import app.repository.SetMaintenanceClosedCoroutine
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Records that the user closed the maintenance notice. */
class HideMaintenanceUseCase @Inject constructor() {
    suspend operator fun invoke() = withContext(Dispatchers.IO) { SetMaintenanceClosedCoroutine().invokeWith(this) }
}
