/*
 * Sends caught throwables to Crashlytics as non-fatal reports, in some cases preceded by a
 * breadcrumb naming the operation.
 */
package home

import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.CrashLogger
import timber.log.Timber

/** The crash logger AppModule provides: it hands caught failures to Crashlytics. */
class CrashLoggerImpl : CrashLogger {
    override fun report(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    /**
     * The operation is logged first, so it is attached to the report that follows.
     */
    override fun logException(throwable: Throwable, operation: String) {
        FirebaseCrashlytics.getInstance().log(operation)
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    /**
     * Same as logException, but the throwable is also written to Timber, tagged with the
     * operation.
     */
    override fun logError(throwable: Throwable, operation: String) {
        Timber.tag(operation).e(throwable)
        FirebaseCrashlytics.getInstance().log(operation)
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
