package app.util

import android.content.Context
import timber.log.Timber

/** Reports uncaught errors to the log before the default handler ends the process. */
object ErrorReporter {
    @JvmStatic
    fun start(context: Context) {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            Timber.tag("ErrorReporter").e(error, "uncaught in %s (%s)", thread.name, context.packageName)
            previous?.uncaughtException(thread, error)
        }
    }
}
