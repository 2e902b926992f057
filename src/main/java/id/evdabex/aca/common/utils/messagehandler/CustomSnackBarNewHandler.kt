/*
 * Shows snackbars one after another on the main looper. The builder at the head of the queue is
 * the one on screen, and it leaves the queue only on MSG_SHOW, which then hands the next head to
 * CustomSnackBarNew.display. The manager is held weakly, so once it is collected nothing more is
 * displayed.
 */
package id.evdabex.aca.common.utils.messagehandler

import android.os.Handler
import android.os.Looper
import android.os.Message
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBarNew.Builder
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue

internal class CustomSnackBarNewHandler(manager: CustomSnackBarNew) :
    Handler(Looper.getMainLooper()) {

    private var manager: WeakReference<CustomSnackBarNew> = WeakReference(manager)
    private val queue: Queue<Builder> = LinkedList()

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            MSG_ENQUEUE -> enqueue(msg)
            MSG_SHOW -> {
                // Polling an empty queue, as after clear, returns null and changes nothing.
                queue.poll() // drop processed builder
                showNext()
            }
        }
    }

    /**
     * On an empty queue the builder is added and shown at once; otherwise it waits behind the
     * head. Example: enqueueing A then B shows A, and B appears after A's MSG_SHOW.
     */
    private fun enqueue(msg: Message) {
        val lastBuilder = queue.peek() // do not poll

        // show right away when nothing is queued, otherwise wait for the current one
        val builder: Builder = msg.obj as Builder
        if (lastBuilder == null) {
            queue.poll()
            queue.add(builder)
            showNext()
        } else {
            queue.add(builder)
        }
    }

    private fun show(builder: Builder?) {
        val manager: CustomSnackBarNew? = manager.get()
        if (builder != null && manager != null) {
            manager.display(builder)
        }
    }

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
