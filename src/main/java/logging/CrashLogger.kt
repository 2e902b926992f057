package logging

/** Where the app reports failures it caught, for the crash reporting service. */
interface CrashLogger {
    fun report(throwable: Throwable)

    /** A caught failure of the named operation. */
    fun logException(throwable: Throwable, operation: String)

    fun logError(throwable: Throwable, operation: String)
}
