package app.common.usecase

import app.repository.CheckVersionCoroutine
import kotlinx.coroutines.coroutineScope

/** The version check of CheckVersionCoroutine, for the running version. */
class LoaderBImpl : LoaderB {
    override suspend fun loadByKey(currentVersion: String) =
        coroutineScope { CheckVersionCoroutine(currentVersion).invokeWith(this) }
}
