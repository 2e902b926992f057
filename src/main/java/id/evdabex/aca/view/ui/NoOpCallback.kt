/*
 * Feedback callback whose action does nothing, for use when no response is needed.
 */
package id.evdabex.aca.view.ui

import feedback.FeedbackCallback

class NoOpCallback internal constructor() : FeedbackCallback {
    override fun onAction() = Unit
}
