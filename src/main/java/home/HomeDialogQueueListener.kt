package home

import app.util.DialogType

/** The home screen's queue of dialogs: a dialog waits its turn, and a declined one lets the next through. */
interface HomeDialogQueueListener {
    fun enqueue(dialog: DialogType)

    fun onDeclined()
}
