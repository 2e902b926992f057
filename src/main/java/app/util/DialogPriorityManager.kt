/*
 * Queues dialogs, bottom sheets and plain actions by an integer priority and shows at most one at
 * a time. addDialog drops duplicates, keeps the queue sorted lowest number first and calls
 * showNextDialog. showNextDialog shows the head only when nothing is marked showing, the manager
 * is enabled and the flags allow that priority. Every shown item except priority 4 sets the
 * showing mark. The caller must then call dismissDialog when it closes, which clears the mark and
 * tries the next item.
 */
package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.LinkedList

class DialogPriorityManager {

    /**
     * Kept in ascending priority order by addDialog; the head is the only candidate and leaves the
     * queue only once it passes every check in showNextDialog.
     */
    private val dialogQueue = LinkedList<DialogPriorityModel>()

    private var isEnabled = true
    /**
     * Priority of the item on screen, or null when none; any non-null value stops showNextDialog
     * from showing anything.
     */
    private var currentPriority: Int? = null
    /**
     * Set once a priority 6 item is shown and never cleared here, so later priority 5 requests are
     * discarded for the life of this instance.
     */
    private var priorityBlocked = false
    /**
     * Items with priority above 3 stay queued until this is true.
     */
    private var allowLowPriority = false
    /**
     * Items with priority above 4 also need this; it starts false, and a delayed item clears it
     * again for the length of its pause.
     */
    private var inAppLoaded = false
    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    init {
        dialogQueue.sortWith(DialogPriorityQueueComparator)
    }

    fun addDialog(dialog: DialogPriorityModel) {
        Timber.tag("DialogPriorityManager").d("addDialogToQueue: ${dialog.priority()}")

        // One item per priority. A request whose priority is already queued, or equal to the one
        // on screen, is dropped rather than replacing the first; with a priority 2 item queued,
        // adding another priority 2 does nothing.
        val existingDialog = dialogQueue.find { it.priority() == dialog.priority() }

        when {
            // Priority 5 is no longer queued once a priority 6 dialog has been shown
            dialog.priority() == 5 && priorityBlocked -> {
                return
            }

            existingDialog != null || dialog.priority() == currentPriority -> {
                return
            }

            else -> {
                dialogQueue.add(dialog)
                // Re-sorted after every insert so the smallest priority number sits at the head.
                dialogQueue.sortWith(DialogPriorityOrderComparator)
                showNextDialog()
            }
        }
    }

    /**
     * Only queued items go; the showing mark and flags are kept, so an item already on screen
     * still needs dismissDialog.
     */
    fun clearDialogQueue() {
        Timber.tag("DialogPriorityManager").d("clearDialogQueue")
        dialogQueue.clear()
    }

    fun dismissDialog() {
        Timber.tag("DialogPriorityManager").d("dissmisDialog")
        currentPriority = null
        showNextDialog()
    }

    /**
     * Marks priority 4 as showing, which holds the queue until dismissDialog, and opens the gate
     * for priorities above 4.
     */
    fun setInAppShowing() {
        Timber.tag("DialogPriorityManager").d("inAppShowing")
        this.currentPriority = 4
        inAppLoaded = true
    }

    fun setAllowLowPriority(allowLowPriority: Boolean) {
        this.allowLowPriority = allowLowPriority
    }

    fun setEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
    }

    private fun setInAppLoaded() {
        Timber.tag("DialogPriorityManager").d("setInAppLoaded")
        this.inAppLoaded = true
    }

    fun showNextDialog() {
        Timber.tag("DialogPriorityManager").d("showNextDialog")
        Timber.tag("DialogPriorityManager").d("Queue: ${dialogQueue.size}")
        Timber.tag("DialogPriorityManager").d("isEnabled: $isEnabled")
        Timber.tag("DialogPriorityManager").d("isDialogShowing: $currentPriority")
        try {
            if (currentPriority == null && !dialogQueue.isEmpty() && isEnabled) {
                val nextDialog = dialogQueue.first()
                val priority = nextDialog.priority()

                // Check if the priority is higher than allowed by the low-priority rule
                when {
                    // A held head stays queued, and setAllowLowPriority and setEnabled do not call
                    // showNextDialog themselves, so it waits for the next add or dismiss. For
                    // example, a priority 5 head with low priority allowed but inAppLoaded false
                    // returns at the next check.
                    priority > 3 && !allowLowPriority -> {
                        return
                    }

                    priority > 4 && !inAppLoaded -> {
                        return
                    }

                    else -> {
                        // poll removes the head before it is shown, so a dialog that returns for
                        // lack of network has already left the queue and currentPriority stays
                        // null.
                        val dialog = dialogQueue.poll()
                        when(dialog) {
                            is DialogPriorityModel.DialogItem -> {
                                val context = dialog.dialog().context
                                if(!ViewUtils.isNetworkAvailable(context)) {
                                    return
                                }
                                dialog.dialog().show()
                            }
                            is DialogPriorityModel.SheetItem -> dialog.sheet().show()
                            is DialogPriorityModel.ActionItem -> dialog.action().invoke()
                            is DialogPriorityModel.DelayedItem -> {
                                // Runs the action on the main thread, keeps inAppLoaded false for
                                // 1800 ms after it, then sets it again and retries the queue.
                                coroutineScope.launch {
                                    withContext(Dispatchers.Main) {
                                        inAppLoaded = false
                                        dialog.action().invoke()
                                        delay(1800)
                                        setInAppLoaded()
                                        showNextDialog()
                                    }
                                }
                            }
                        }

                        if (dialog.priority() == 6) {
                            priorityBlocked = true
                        }

                        // Priority 4 does not mark a dialog as showing
                        if (dialog.priority() != 4) {
                            // For a delayed item with any other priority, its own retry after the
                            // pause shows nothing unless dismissDialog has run by then.
                            currentPriority = dialog.priority()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions from showing or invoking an item are logged and swallowed; an item
            // already polled is not put back.
            Timber.tag("DialogPriorityManager").e(e)
        }
    }

}
