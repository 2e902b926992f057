package navigation

import app.util.DialogPriorityModel

/** What the main screen offers its tabs: its queue of dialogs shown one at a time. */
interface MainHost {
    fun isHomeOnBackEnabled(): Boolean

    fun enqueueDialog(dialog: DialogPriorityModel)

    fun hideDialog()

    fun resetDialogQueue()
}
