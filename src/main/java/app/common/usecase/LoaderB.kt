package app.common.usecase

/** Compares the running version with the latest and the minimal one the app was told of. */
interface LoaderB {
    /** (a newer version exists, the running one is below the minimal one) for currentVersion. */
    suspend fun loadByKey(currentVersion: String): Pair<Boolean, Boolean>
}
