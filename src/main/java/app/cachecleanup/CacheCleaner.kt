package app.cachecleanup

import android.content.Context
import cleanup.CleanupConfig
import cleanup.applyDefaults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.CoroutineContext

object CacheCleaner {

    /**
     * Runs the configured steps on a working copy of [file].
     *
     * @param coroutineContext A coroutine context, default with [Dispatchers.IO].
     * @param block A [CleanupConfig] configuration block, default applies [applyDefaults].
     * @return The working file once every step is satisfied.
     */
    suspend fun clearDirectory(
        context: Context,
        file: File,
        coroutineContext: CoroutineContext = Dispatchers.IO,
        block: CleanupConfig.() -> Unit = { applyDefaults() }
    ): File =
        withContext(coroutineContext) {
            val cleanConfig = CleanupConfig().apply(block)

            // Steps receive only this copy, never [file] itself.
            var stripUnwanted: File = FileUtils.createWorkingCopy(context, file)

            // Each step is repeated on the file until it reports being satisfied.
            for (i in cleanConfig.steps()) {

                // Steps run in the order steps() yields them. A step whose isDone never returns
                // true keeps this loop running.
                while (!i.isDone(stripUnwanted)) {

                    // The result replaces the working file, so the next check and later steps see
                    // the latest output.
                    stripUnwanted = i.process(stripUnwanted)

                }
            }

            stripUnwanted
        }
}
