package app.common.usecase

/** Loads the app's remote configuration at start and keeps it on the device. */
interface ProCardBinding {
    suspend fun getConfigAndDB(): Any?
}
