/*
 * Queues styled snackbars and shows them one at a time for an activity or a fragment, and drops
 * the pending ones when that host pauses or is destroyed. A caller gets a Builder from
 * createBuilder, which styles it by ActionTone, then calls Builder.showSnackBar. That posts the
 * builder to CustomSnackBarNewHandler, which keeps it at the head of its queue while it is on
 * screen and calls display for it. display either builds the snackbar or, when shouldSkip says so,
 * tells the handler to move on at once. A dismissal also tells the handler through
 * DismissCallback, so the next builder appears only after the current one leaves.
 */
package id.evdabex.aca.common.utils.messagehandler

import android.os.Message
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import id.evdabex.aca.R
import app.snackbar.SimpleSnackbar
import app.ui.feedback.ActionTone
import feedback.FeedbackUtils
import app.ui.feedback.ViewClickListener
import feedback.DismissListener
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * Only one of activity and fragment is set, by whichever constructor ran. Both of them and handler
 * become null in onDestroy, after which enqueue and display's advance step send nothing.
 */
class CustomSnackBarNew : DefaultLifecycleObserver {
    private var handler: CustomSnackBarNewHandler? = null
    private var activity: AppCompatActivity? = null
    private var fragment: Fragment? = null
    /**
     * With an activity held, this reads the activity's fragment manager. Otherwise a fragment
     * counts as saved when it is not added or its child manager has saved state. With neither host
     * held, as after onDestroy, it is true.
     */
    private val isStateSaved: Boolean
        get() = activity?.supportFragmentManager?.isStateSaved
            ?: fragment?.let { !it.isAdded || it.childFragmentManager.isStateSaved } ?: true

    constructor(activity: AppCompatActivity) {
        this.activity = activity
        handler = CustomSnackBarNewHandler(this)
        activity.lifecycle.addObserver(this)
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
        handler = CustomSnackBarNewHandler(this)
        // Reading viewLifecycleOwner needs the fragment's view to exist, so this constructor must
        // run while the view is alive. The observer then follows the view's lifecycle, not the
        // fragment's.
        fragment.viewLifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Drops the host references and the handler. Later enqueue calls and dismiss callbacks then
     * find a null handler and send nothing.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        activity = null
        fragment = null
        handler?.clear()
        handler = null
    }

    /**
     * Pausing empties the queue but keeps the handler, so builders enqueued after resume still
     * show. A snackbar already on screen stays up, and its later dismissal polls an empty queue,
     * which changes nothing.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        handler?.clear()
    }

    companion object {
        fun createForActivity(activity: AppCompatActivity): CustomSnackBarNew {
            FeedbackUtils.prepare()
            return CustomSnackBarNew(activity)
        }

        fun createForFragment(fragment: Fragment): CustomSnackBarNew {
            FeedbackUtils.prepare()
            return CustomSnackBarNew(fragment)
        }

        /**
         * These values must equal the handler's own MSG_SHOW and MSG_ENQUEUE, because both classes
         * send and decode the same Message.what codes.
         */
        private const val MSG_SHOW = 0
        private const val MSG_ENQUEUE = 1
        /**
         * A message equal to one of these keys is replaced by localized text in showSnackBar and
         * forced to the error tone in createBuilder.
         */
        private const val MSG_ERROR_NETWORK = "error network"
        private const val MSG_ERROR_CONNECTION = "error no connection"
        private const val MSG_ERROR_SERVER = "error server"
    }

    /**
     * Every branch except the saved-state one returns message.isEmpty(). The result is therefore:
     * skip when the host's state is saved, otherwise skip only an empty message. Example: a
     * non-empty message on a resumed activity returns false and is shown.
     */
    private fun shouldSkip(message: String): Boolean {
        return when {
            isStateSaved -> true
            activity?.baseContext != null || fragment?.context != null -> {
                when {
                    activity?.supportFragmentManager == null && fragment?.childFragmentManager == null -> {
                        message.isEmpty()
                    }

                    else -> message.isEmpty()
                }
            }

            else -> message.isEmpty()
        }
    }

    /**
     * The builder is posted rather than shown directly, so the queue is only touched on the main
     * looper. With no handler (after onDestroy) the builder is dropped.
     */
    private fun enqueue(builder: Builder) {
        if (handler != null) {
            val msg: Message = handler!!.obtainMessage(MSG_ENQUEUE, builder)
            handler!!.sendMessage(msg)
        }
    }

    /**
     * Every tone sets the text, background, action text, action and stroke colors, plus a duration
     * of 3000. icon holds the tone's main color and is reused for the action and stroke colors.
     * The info, warning and neutral tones also use it for the text, while error and success use
     * white text.
     */
    private fun applyStyle(
        basicBuilder: Builder,
        snackBarType: ActionTone,
    ) {
        var icon: Int
        when (snackBarType) {
            ActionTone.ACTION_INFO -> {
                icon = R.color.info
                basicBuilder
                    .setTextColor(icon)
                    .setBackgroundColor(R.color.infoBackground)
                    .setActionTextColor(R.color.lightText)
                    .setActionColor(icon)
                    .setStrokeColor(icon)
                    .setDuration(3000)
            }
            ActionTone.ACTION_ERROR -> {
                icon = R.color.error
                basicBuilder
                    .setTextColor(R.color.white)
                    .setBackgroundColor(R.color.errorBackground)
                    .setActionTextColor(R.color.errorText)
                    .setActionColor(icon)
                    .setStrokeColor(icon)
                    .setDuration(3000)
            }
            ActionTone.ACTION_WARNING -> {
                icon = R.color.warning
                basicBuilder
                    .setTextColor(icon)
                    .setBackgroundColor(R.color.warningBackground)
                    .setActionTextColor(R.color.lightText)
                    .setActionColor(icon)
                    .setStrokeColor(icon)
                    .setDuration(3000)
            }
            ActionTone.ACTION_SUCCESS -> {
                icon = R.color.success
                basicBuilder
                    .setTextColor(R.color.white)
                    .setBackgroundColor(R.color.successBackground)
                    .setActionTextColor(R.color.darkText)
                    .setActionColor(icon)
                    .setStrokeColor(icon)
                    .setDuration(3000)
            }
            ActionTone.ACTION_NEUTRAL -> {
                icon = R.color.neutral
                basicBuilder
                    .setTextColor(icon)
                    .setBackgroundColor(R.color.neutralBackground)
                    .setActionTextColor(R.color.darkText)
                    .setActionColor(icon)
                    .setStrokeColor(icon)
                    .setDuration(3000)
            }
        }
    }

    /**
     * When no content view is found, for example a fragment whose view is gone, no snackbar is
     * made and no MSG_SHOW is sent for this builder.
     */
    private fun showSnackBar(builder: Builder) {
        val view: View? = activity?.findViewById(android.R.id.content) ?: fragment?.view

        view?.let {
            // a rotated snackbar is attached to its anchor when one is set
            val snackBar = SimpleSnackbar.Companion(null).make(
                if (builder.isRotated) builder.anchor ?: view else view,
                Snackbar.LENGTH_INDEFINITE
            )

            // Format message
            val msgText = when (builder.message) {
                // The three error keys swap in localized text and skip the anchor step below. For
                // example, "error server" shows R.string.errorServer, and its anchor is used only
                // as the parent view when the builder is rotated.
                MSG_ERROR_NETWORK -> view.context.getString(R.string.errorNetwork)
                MSG_ERROR_SERVER -> view.context.getString(R.string.errorServer)
                MSG_ERROR_CONNECTION -> view.context.getString(R.string.errorNoConnection)
                else -> {
                    // Handle anchor
                    if (builder.anchor != null) {
                        snackBar?.setAnchorView(builder.anchor)
                    }
                    builder.message
                }
            }

            snackBar?.setMessageText(msgText)

            // apply color
            snackBar?.setMessageColor(builder.textColor)
            snackBar?.setBackgroundRes(builder.backgroundColor)
            // The LENGTH_INDEFINITE passed to make is replaced here by the builder's duration,
            // which applyStyle sets to 3000 for every tone.
            snackBar?.setDuration(builder.duration)
            snackBar?.setMessageMaxLines(5)
            // Builder fields go to the icon setters as they stand. actionTextColor becomes the
            // icon resource and actionColor its tint. offset and margin are the visibility values
            // for the two icons, and strokeColor is the icon color.
            snackBar?.setIconRes(builder.actionTextColor)
            snackBar?.setIconTint(builder.actionColor)
            snackBar?.setIconVisibility(builder.offset)

            snackBar?.setSecondaryIconVisibility(builder.margin)
            // Clicking the icon dismisses the snackbar, which fires DismissCallback and so
            // advances the queue.
            snackBar?.setIconClickListener { onActionClick(builder, snackBar, it) }
            snackBar?.setIconColor(builder.strokeColor)

            // This callback is what moves the queue on. Without it the shown builder would stay at
            // the head, and every later builder would wait behind it.
            snackBar?.addCallback(DismissCallback(builder, csbn = this@CustomSnackBarNew))

            // Each child of the snackbar layout is turned 180 degrees, not the layout itself. This
            // happens only when the view is a SnackbarLayout.
            if (builder.isRotated) {
                (snackBar!!.view as? Snackbar.SnackbarLayout)?.let { snackView ->
                    for (i in 0 until snackView.childCount) {
                        snackView.getChildAt(i).rotation = 180f
                    }
                }
            }

            snackBar?.show()
        }
    }

    private fun onActionClick(builder: Builder, snackBar: SimpleSnackbar, view: View) {
        builder.actionListener
        snackBar.dismiss()
    }

    private class DismissCallback(
        private val builder: Builder,
        private val csbn: CustomSnackBarNew
    ) : BaseTransientBottomBar.BaseCallback<SimpleSnackbar?>() {
        /**
         * This runs for any dismissal event, including a timeout or an icon click. It sends
         * MSG_SHOW so the handler drops this builder from the head and shows the next one.
         */
        override fun onDismissed(transientBottomBar: SimpleSnackbar?, event: Int) {
            super.onDismissed(transientBottomBar, event)
            builder.dismissListener
            // let the handler show the next queued snackbar
            if (csbn.handler != null) {
                val msg: Message = csbn.handler!!.obtainMessage(MSG_SHOW)
                csbn.handler!!.sendMessage(msg)
            }
        }
    }

    /**
     * Example: createBuilder("error network", ACTION_SUCCESS) still gets the error style, while
     * createBuilder("Saved", ACTION_SUCCESS) gets the success style. The builder is not queued
     * until its showSnackBar is called.
     */
    fun createBuilder(message: String, defaultSnackBarType: ActionTone = ActionTone.ACTION_ERROR): Builder {
        val builder = Builder(message)
        val snackBarType = when (message) {
            MSG_ERROR_CONNECTION, MSG_ERROR_SERVER, MSG_ERROR_NETWORK -> ActionTone.ACTION_ERROR
            else -> defaultSnackBarType
        }
        applyStyle(builder, snackBarType)
        return builder
    }

    /**
     * Each builder is tied to the CustomSnackBarNew that created it, whose enqueue showSnackBar
     * reaches. Setters return the same builder for chaining, and applyStyle overwrites the color
     * and duration defaults.
     */
    inner class Builder(val message: String) {
        var textColor: Int = R.color.error
            private set
        var backgroundColor: Int = R.color.errorBackground
            private set
        var duration: Int = 3000
            private set
        var actionTextColor: Int = R.color.lightText
            private set
        var actionColor: Int = R.color.error
            private set
        var strokeColor: Int = R.color.error
            private set
        var anchor: View? = null
            private set
        var margin: Int = 0
            private set
        var isRotated = false
            private set
        var offset: Int = 0
            private set
        val actionListener: ViewClickListener? = null
        val dismissListener: DismissListener? = null

        fun setBackgroundColor(backgroundColor: Int): Builder {
            this.backgroundColor = backgroundColor
            return this
        }

        fun setDuration(duration: Int): Builder {
            this.duration = duration
            return this
        }

        fun setActionTextColor(actionTextColor: Int): Builder {
            this.actionTextColor = actionTextColor
            return this
        }

        fun setActionColor(color: Int): Builder {
            actionColor = color
            return this
        }

        fun setMargin(margin: Int): Builder {
            this.margin = margin
            return this
        }

        fun setTextColor(textColor: Int): Builder {
            this.textColor = textColor
            return this
        }

        /**
         * For non-error messages the anchor positions the snackbar. With setRotated(true) it also
         * becomes the parent view passed to make.
         */
        fun setAnchorView(anchorView: View): Builder {
            anchor = anchorView
            return this
        }

        /**
         * This only queues the builder. display runs later on the main looper, once every earlier
         * builder has been dismissed or skipped.
         */
        fun showSnackBar() {
            enqueue(this)
        }

        fun setRotated(rotated: Boolean): Builder {
            isRotated = rotated
            return this
        }

        fun setStrokeColor(strokeColor: Int): Builder {
            this.strokeColor = strokeColor
            return this
        }

        fun setOffset(offset: Int): Builder {
            this.offset = offset
            return this
        }
    }

    /**
     * The handler calls this for the builder at the head of its queue. A skipped builder still
     * sends MSG_SHOW, because the handler starts a new builder only when the queue is empty or on
     * MSG_SHOW. Otherwise the skipped head would block the queue.
     */
    fun display(builder: Builder) {
        if (shouldSkip(builder.message)) {
            if (handler != null) {
                val msg: Message = handler!!.obtainMessage(MSG_SHOW)
                handler!!.sendMessage(msg)
            }
            return
        }
        showSnackBar(builder)
    }
}
