package id.evdabex.aca.common.utils.messagehandler

import android.os.Handler
import android.os.Looper
import android.os.Message
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar.SnackBarBuilder as Builder
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue

/**
 * Class that implements [Handler] in order to enforce all [Snackbar][com.google.android.material.snackbar.Snackbar]
 * messages run in the main thread.
 */
internal class CustomSnackBarHandler(manager: CustomSnackBar) :
    Handler(Looper.getMainLooper()) {

    private var manager: WeakReference<CustomSnackBar> = WeakReference(manager)

    private val queue: Queue<Builder> = LinkedList()

    /**
     * Runs on the main looper only, so the queue is never used from two threads.
     */
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            MSG_ENQUEUE -> enqueue(msg)
            MSG_SHOW -> {
                // The head is the builder just shown or skipped; popping it before showNext keeps
                // one snackbar on screen at a time.
                queue.poll() // drop processed builder
                showNext()
            }
        }
    }

    private fun enqueue(msg: Message) {
        val lastBuilder = queue.peek() // do not poll

        // show right away when nothing is queued, otherwise wait for the current one
        val builder: Builder = msg.obj as Builder
        // With nothing queued no snackbar is up, so this one is shown now; otherwise it waits for
        // MSG_SHOW on dismissal.
        if (lastBuilder == null) {
            queue.poll()
            queue.add(builder)
            showNext()
        } else {
            queue.add(builder)
        }
    }

    private fun show(builder: Builder?) {
        // The manager is held weakly so the handler does not keep it alive; if collected, nothing
        // is shown and the queue stays.
        val manager: CustomSnackBar? = manager.get()
        if (builder != null && manager != null) {
            manager.show(builder)
        }
    }

    /**
     * Peeks rather than polls, so the shown builder remains the head until its MSG_SHOW arrives.
     */
    private fun showNext() {
        if (queue.isNotEmpty()) {
            show(queue.peek())
        }
    }

    fun clear() {
        queue.clear()
    }

    companion object {
        private const val MSG_SHOW = 0
        private const val MSG_ENQUEUE = 1
    }
}
