package feedback

/** Called when the action of a feedback message (a snack bar's button) is pressed. */
fun interface FeedbackCallback {
    fun onAction()
}
