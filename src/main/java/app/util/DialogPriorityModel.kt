/*
 * Each variant wraps one payload together with an int priority behind the shared priority()
 * accessor. A queue can therefore order mixed items by that number, then branch on the variant to
 * show a dialog or a sheet or to run an action.
 */
package app.util

import android.app.Dialog

/** An item of DialogPriorityManager's queue: what to show and its priority (lower shows first). */
sealed class DialogPriorityModel {
    abstract fun priority(): Int

    class DialogItem(private val dialog: Dialog, private val priority: Int) : DialogPriorityModel() {
        fun dialog(): Dialog = dialog
        override fun priority(): Int = priority
    }

    class SheetItem(private val sheet: Dialog, private val priority: Int) : DialogPriorityModel() {
        fun sheet(): Dialog = sheet
        override fun priority(): Int = priority
    }

    class ActionItem(private val action: () -> Unit, private val priority: Int) : DialogPriorityModel() {
        fun action(): () -> Unit = action
        override fun priority(): Int = priority
    }

    /**
     * This has the same shape as ActionItem, and only its type sets the two apart for a consumer.
     */
    class DelayedItem(private val action: () -> Unit, private val priority: Int) : DialogPriorityModel() {
        fun action(): () -> Unit = action
        override fun priority(): Int = priority
    }
}
