package feedback

import android.os.Looper

/**
 * Set-up CustomSnackBar runs before it makes an instance: the calling thread gets a Looper if it
 * has none, so the lifecycle observer and handler can be created from it.
 */
object FeedbackUtils {
    fun prepare() {
        if (Looper.myLooper() == null) Looper.prepare()
    }
}
