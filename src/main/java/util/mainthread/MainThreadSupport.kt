/*
 * Builds a main-looper Handler whose messages are asynchronous where the platform allows it, and
 * exposes it wrapped as mainHandler. mainHandler is null if construction throws.
 */
package util.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadSupport {
    @Volatile
    private var choreographer: Choreographer? = null

    @JvmField
    val mainHandler: HandlerDispatcher? = runCatching {
        HandlerContext(Looper.getMainLooper().asHandler(async = true))
    }.getOrNull()

    @JvmStatic
    fun Looper.asHandler(async: Boolean): Handler {
        if (!async) return Handler(this)
        // From API 28, createAsync is called by reflection. Older versions try the hidden
        // constructor, and only a missing constructor falls back to a synchronous Handler.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, this) as Handler
        } else {
            try {
                // Hidden constructor that takes an async flag
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                ).newInstance(this, null, true)
            } catch (ignored: NoSuchMethodException) {
                // Hidden constructor absent; fall back to a plain handler
                Handler(this)
            }
        }
    }
}
