package id.evdabex.aca.common.utils.messagehandler

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.BaseTransientBottomBar
import app.ui.feedback.ActionStatus
import feedback.DismissListener
import feedback.FeedbackUtils
import app.ui.feedback.ViewClickListener
import id.evdabex.aca.R
import app.snackbar.CustomSnackbar

/**
 * CustomSnackBar is a utility class designed to display custom Snackbars
 * within an AppCompatActivity or Fragment. It handles lifecycle management
 * and ensures that Snackbars are only shown when appropriate.
 *
 * Instances tied to an Activity or Fragment are created through the companion
 * SnackBarFactory, and Snackbars are suppressed based on the lifecycle state of
 * the associated components.
 *
 * @constructor Creates a CustomSnackBar instance tied to either an
 * AppCompatActivity or a Fragment.
 *
 * @property activity The AppCompatActivity instance for managing Snackbars.
 * @property fragment The Fragment instance for managing Snackbars.
 * @property handler A handler for managing message passing related to Snackbar
 * actions.
 *
 * @method shouldSuppress(message: String) Determines if the Snackbar
 * should be suppressed based on state or empty messages.
 * @method sendToHandler(builder: SnackBarBuilder) Sends the Snackbar
 * builder to a handler for display.
 * @method applyStyle(builder: SnackBarBuilder, snackBarType: ActionStatus)
 * Applies styling based on the type of Snackbar determined by the given ActionStatus.
 * @method showSnackBar(builder: SnackBarBuilder) Displays the Snackbar
 * with the specified configuration.
 * @method onActionClick(builder: SnackBarBuilder, customSnackbar: CustomSnackbar,
 * view: View) Handles clicks on the Snackbar's icon when no action text is set.
 * @method onActionTextClick(builder: SnackBarBuilder, customSnackbar: CustomSnackbar,
 * view: View) Handles actions when the custom Snackbar's text action is clicked.
 * @method createBuilder(message: String, defaultSnackBarType: ActionStatus)
 * Creates and returns a new styled instance of SnackBarBuilder.
 * @method show(builder: SnackBarBuilder) Attempts to show the
 * Snackbar using the provided builder.
 * @method onDestroy(owner: LifecycleOwner) Cleans up references to the
 * Activity, Fragment and Handler when the lifecycle is destroyed.
 * @method onPause(owner: LifecycleOwner) Clears the handler when the
 * lifecycle is paused.
 */
class CustomSnackBar: DefaultLifecycleObserver {

    private var activity: AppCompatActivity? = null
    private var fragment: Fragment? = null
    /**
     * Cleared on destroy; after that, show requests made through the builder are dropped without
     * effect.
     */
    private var handler: CustomSnackBarHandler?

    constructor(fragment: Fragment) {
        this.fragment = fragment
        handler = CustomSnackBarHandler(this)

        // Follows the view lifecycle rather than the fragment lifecycle, so cleanup happens when
        // the view is destroyed. viewLifecycleOwner throws if the fragment has no view yet.
        fragment.viewLifecycleOwner.lifecycle.addObserver(this)
    }

    constructor(activity: AppCompatActivity) {
        this.activity = activity
        handler = CustomSnackBarHandler(this)

        activity.lifecycle.addObserver(this)

    }

    /**
     * Defaults match the error style. createBuilder then overwrites them through applyStyle.
     */
    inner class SnackBarBuilder(private val message: String) {
        private var messageColor: Int = R.color.ERROR
        private var backgroundColor: Int = R.color.ERROR_BACKGROUND
        private var backgroundTint: Int = R.color.ALERT_TINT
        private var iconTint: Int = R.color.ERROR
        private var iconRes: Int = 0
        /**
         * The duration is in milliseconds and is passed to CustomSnackbar, which is created as
         * LENGTH_INDEFINITE.
         */
        private var duration: Int = 3000
        private var actionText: String? = null
        private var actionColor: Int = R.color.ERROR
        private var anchorView: View? = null

        private var customSnackBarDismissCallback: DismissListener? = null
        private var customSnackBarActionClickCallBack: ViewClickListener? = null

        fun getMessage(): String {
            return message
        }

        fun getMessageColor(): Int {
            return messageColor
        }

        fun getBackgroundColor(): Int {
            return backgroundColor
        }

        fun getBackgroundTint(): Int {
            return backgroundTint
        }

        fun getIconTint(): Int {
            return iconTint
        }

        fun getIconRes(): Int {
            return iconRes
        }

        fun getDuration(): Int {
            return duration
        }

        fun getActionText(): String? {
            return actionText
        }

        fun getActionColor(): Int {
            return actionColor
        }

        fun getAnchorView(): View? {
            return anchorView
        }

        fun getActionCallback(): ViewClickListener? {
            return customSnackBarActionClickCallBack
        }

        fun getDismissCallback(): DismissListener? {
            return customSnackBarDismissCallback
        }

        /**
         * Set message text color
         * @param color color
         * @return SnackBarBuilder
         */
        fun setMessageColor(color: Int): SnackBarBuilder {
            messageColor = color
            return this
        }

        /**
         * Set background tint color
         * @param tint color
         * @return SnackBarBuilder
         */
        fun setBackgroundTint(tint: Int): SnackBarBuilder {
            backgroundTint = tint
            return this
        }

        /**
         * Set tint color of the icon
         * @param tint color
         * @return SnackBarBuilder
         */
        fun setIconTint(tint: Int): SnackBarBuilder {
            iconTint = tint
            return this
        }

        /**
         * Set icon layout ID
         * @param layId layout ID
         * @return SnackBarBuilder
         */
        fun setIconRes(layId: Int): SnackBarBuilder {
            iconRes = layId
            return this
        }

        /**
         * Set duration
         * @param dur time
         * @return SnackBarBuilder
         */
        fun setDuration(dur: Int): SnackBarBuilder {
            duration = dur
            return this
        }

        /**
         * Set action text
         * @param actionText String
         * @return SnackBarBuilder
         */
        fun setActionText(actionText: String): SnackBarBuilder {
            this.actionText = actionText
            return this
        }

        /**
         * Set action text color
         * @param color color
         * @return SnackBarBuilder
         */
        fun setActionColor(color: Int): SnackBarBuilder {
            actionColor = color
            return this
        }

        /**
         * Set anchor view
         * @param anchor View
         * @return SnackBarBuilder
         */
        fun setAnchorView(anchor: View): SnackBarBuilder {
            anchorView = anchor
            return this
        }

        /**
         * Set background color
         * @param bgColor color
         * @return SnackBarBuilder
         */
        fun setBackgroundColor(bgColor: Int): SnackBarBuilder {
            backgroundColor = bgColor
            return this
        }

        /**
         * Set action click callback
         * @param customSnackBarActionClickCallBack ViewClickListener
         * @return SnackBarBuilder
         */
        fun setActionCallback(customSnackBarActionClickCallBack: ViewClickListener): SnackBarBuilder {
            this.customSnackBarActionClickCallBack = customSnackBarActionClickCallBack
            return this
        }

        /**
         * Set dismiss callback
         * @param customSnackBarDismissCallback DismissListener
         * @return SnackBarBuilder
         */
        fun setDismissCallback(customSnackBarDismissCallback: DismissListener): SnackBarBuilder {
            this.customSnackBarDismissCallback = customSnackBarDismissCallback
            return this
        }

        /**
         * Display snack bar for builder
         */
        fun show() {
            sendToHandler(this)
        }
    }

    /**
     * Returns true when there is no host or the fragment is detached, so the bar is suppressed
     * instead of shown on a dead screen.
     */
    private fun isStateSaved(): Boolean {
        return activity?.supportFragmentManager?.isStateSaved ?: fragment?.run {
            if (!this.isAdded) return true
            this.childFragmentManager.isStateSaved
        } ?: true
    }

    /**
     * Apart from saved state, every path comes down to the same result: an empty message is
     * suppressed.
     */
    private fun shouldSuppress(message: String): Boolean {
        return when {
            isStateSaved() -> true
            activity?.baseContext != null || fragment?.context != null -> {
                (activity?.supportFragmentManager ?: fragment?.childFragmentManager)?.let {
                    message.isEmpty()
                } ?: message.isEmpty()
            }

            else -> message.isEmpty()
        }
    }

    private fun sendToHandler(builder: SnackBarBuilder){
        handler?.run {
            // 0x01 asks the handler to show this builder; 0x00, sent on dismiss and on suppress,
            // is the other message code.
            val msg = this.obtainMessage(0x01, builder)
            this.sendMessage(msg)
        }
    }

    private fun applyStyle(builder: SnackBarBuilder, snackBarType: ActionStatus){
        when (snackBarType) {
            ActionStatus.ACTION_NEUTRAL -> {
                builder.apply {
                    setMessageColor(R.color.NEUTRAL)
                        .setBackgroundColor(R.color.NEUTRAL_BACKGROUND)
                        .setBackgroundTint(R.color.LIGHT_TINT)
                        .setIconTint(R.color.NEUTRAL)
                        .setActionColor(R.color.NEUTRAL)
                        .setDuration(3000)
                }
            }
            ActionStatus.ACTION_SUCCESS -> {
                builder.apply {
                    setMessageColor(R.color.SUCCESS)
                        .setBackgroundColor(R.color.SUCCESS_BACKGROUND)
                        .setBackgroundTint(R.color.LIGHT_TINT)
                        .setIconTint(R.color.SUCCESS)
                        .setActionColor(R.color.SUCCESS)
                        .setDuration(3000)
                }
            }
            ActionStatus.ACTION_ERROR -> {
                builder.apply {
                    setMessageColor(R.color.ERROR)
                        .setBackgroundColor(R.color.ERROR_BACKGROUND)
                        .setBackgroundTint(R.color.ALERT_TINT)
                        .setIconTint(R.color.ERROR)
                        .setActionColor(R.color.ERROR)
                        .setDuration(3000)
                }
            }
            ActionStatus.ACTION_WARNING -> {
                builder.apply {
                    setMessageColor(R.color.WARNING)
                        .setBackgroundColor(R.color.WARNING_BACKGROUND)
                        .setBackgroundTint(R.color.ALERT_TINT)
                        .setIconTint(R.color.WARNING)
                        .setActionColor(R.color.WARNING)
                        .setDuration(3000)
                }
            }
            ActionStatus.ACTION_INFO -> {
                builder.apply {
                    setMessageColor(R.color.INFO)
                        .setBackgroundColor(R.color.INFO_BACKGROUND)
                        .setBackgroundTint(R.color.ALERT_TINT)
                        .setIconTint(R.color.INFO)
                        .setActionColor(R.color.INFO)
                        .setDuration(3000)
                }
            }
        }

    }

    private fun showSnackBar(builder: SnackBarBuilder){
        // Prefers the activity content root; with no activity and no fragment view, nothing is
        // shown.
        val viewToAnchorTo = activity?.findViewById<View>(android.R.id.content)
            ?: fragment?.view ?: return

        val customSnackbar = CustomSnackbar.Companion(null).make(viewToAnchorTo, BaseTransientBottomBar.LENGTH_INDEFINITE)

        customSnackbar?.run {
            this.setMessageText(
                when(builder.getMessage()) {
                    "error no connection" ->
                        viewToAnchorTo.context.getString(R.string.NO_CONNECTION)

                    "error server" ->
                        viewToAnchorTo.context.getString(R.string.SERVER_ERROR)

                    "error network" ->
                        viewToAnchorTo.context.getString(R.string.NETWORK_ERROR)

                    else -> {
                        // The anchor view is applied only for custom messages; the three built-in
                        // error texts ignore it.
                        builder.getAnchorView()?.let {
                            this.setAnchorView(it)
                        }

                        builder.getMessage()
                    }
                }
            )
            this.setMessageColor(builder.getMessageColor())
            this.setBackgroundRes(builder.getBackgroundColor())
            this.setDuration(builder.getDuration())
            this.setMessageMaxLines(5)
            // The background tint is passed to setIconRes, and iconRes is passed to
            // setIconVisibility, so those builder values reach different settings than their names
            // suggest.
            this.setIconRes(builder.getBackgroundTint())
            this.setIconTint(builder.getIconTint())
            this.setIconVisibility(builder.getIconRes())

            val actionText = builder.getActionText()
            // With action text, a tap on the text dismisses the bar; without it, a tap on the icon
            // dismisses it instead.
            if (!actionText.isNullOrEmpty()) {
                this.setActionText(actionText) { view ->
                    onActionTextClick(builder, this@run, view)
                }
            } else {
                this.setIconClickListener { view ->
                    onActionClick(builder, this@run, view)
                }
            }

            this.setActionColor(builder.getActionColor())
            this.addCallback(DismissCallback(builder, this@CustomSnackBar))
            this.show()
        }
    }

    private class DismissCallback(
        private val builder: SnackBarBuilder,
        private val bar: CustomSnackBar
    ) : BaseTransientBottomBar.BaseCallback<CustomSnackbar>() {
        override fun onDismissed(transientBottomBar: CustomSnackbar, event: Int) {
            super.onDismissed(transientBottomBar, event)

            // Notify the builder's dismiss callback
            builder.getDismissCallback()?.onDismiss()

            // Tells the handler this bar is finished, so it can go on to the next queued message.
            bar.handler?.run {
                val msg = this.obtainMessage(0x00)
                if (msg != null) {
                    this.sendMessage(msg)
                }
            }
        }
    }

    private fun onActionClick(builder: SnackBarBuilder, customSnackbar: CustomSnackbar, view: View){
        // Execute callback if provided
        builder.getActionCallback()?.onViewClick(view)
        // Close the Snackbar when the icon is clicked
        customSnackbar.dismiss()
    }

    private fun onActionTextClick(builder: SnackBarBuilder, customSnackbar: CustomSnackbar, view: View){
        // Execute callback if provided
        builder.getActionCallback()?.onViewClick(view)
        // Close the Snackbar when the action text is clicked
        customSnackbar.dismiss()
    }

    fun createBuilder(message: String, defaultSnackBarType: ActionStatus = ActionStatus.ACTION_ERROR): SnackBarBuilder {
        val builder = this.SnackBarBuilder(message)

        // The three built-in error messages always use the error style, whatever default type is
        // passed.
        val snackBarType = when (message) {
            "error no connection", "error server", "error network" -> ActionStatus.ACTION_ERROR
            else -> defaultSnackBarType
        }

        applyStyle(builder, snackBarType)

        return builder
    }

    fun show(builder: SnackBarBuilder) {
        // A suppressed bar still sends the finished signal, so the handler's queue does not stall
        // waiting for a dismiss.
        if (shouldSuppress(builder.getMessage())) {
            handler?.run {
                this.obtainMessage(0x00)?.also {
                    this.sendMessage(it)
                }
            }
            return
        }

        showSnackBar(builder)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        activity = null
        fragment = null
        handler?.clear()
        handler = null
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Pending messages are dropped on pause, so bars queued while in the background are never
        // shown later.
        handler?.clear()
    }

    companion object SnackBarFactory {
        fun createForActivity(activity: AppCompatActivity): CustomSnackBar {
            // FeedbackUtils.prepare runs before every instance is created.
            FeedbackUtils.prepare()
            return CustomSnackBar(activity)
        }

        fun createForFragment(fragment: Fragment): CustomSnackBar {
            FeedbackUtils.prepare()
            return CustomSnackBar(fragment)
        }
    }
}
