/*
 * Builds the media part of a resizable nudge: the primary container's size and margins, an image
 * wrapped with an overlay of controller buttons, and a video view sized from its own metadata with
 * play, pause, mute and resize buttons. The public methods build the views. The click, prepare and
 * completion handlers they install then drive the overlay, the volume and the resize animations. A
 * resize runs an AnimatorSet that moves the primary container, the media container's parent and
 * the media view between the minimised and fullscreen sizes. Each resize reports its start and end
 * through the single displayListener slot. The mediaPlayer field is set by the first video
 * prepare, and mute changes have no effect until then.
 */
package app.inapp.nudge

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.action3.Placement
import app.video.VideoPlaybackView
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.exceptions.VideoNotFoundException
import core.Dimension
import core.SdkInstance
import enums.DisplaySize
import enums.Orientation
import inapp.OrientationMapper
import lifecycle.Listener
import lifecycle.Observer
import media.MediaManager
import model.MarginSpacing
import model.MarginStyle
import model.NudgePayload
import model.NudgeWidget
import model.VideoMeta
import model.ViewCreationMeta
import resources.AnimationRes
import resources.ViewIdRes
import style.BaseStyle
import style.ContainerStyle
import style.ImageStyle

/**
 * Holds the device metrics in viewCreationMeta, the campaign payload and the screen density used
 * to scale the controller buttons; all sizes it computes are in pixels.
 */
class NudgeMediaViewHelper(
    private val context: Context,
    private val sdkInstance: SdkInstance,
    private val viewCreationMeta: ViewCreationMeta,
    private val payload: NudgePayload,
    private val mediaManager: MediaManager,
    private val density: Float,
) {

    /**
     * Prefix added to this helper's log messages.
     */
    private val tag = "InApp_7.1.4_NudgesViewEngineHelper"

    /**
     * Set in onVideoPrepared to the player that was last prepared, so setVolume acts only on that
     * one when several videos come from the same helper; setVolume checks isInitialized because
     * the mute buttons can be tapped before any prepare.
     */
    private lateinit var mediaPlayer: MediaPlayer

    /**
     * One listener slot shared by all resize animations; the start of each resize is reported
     * through onError and the end through onResult, and null means resize events are not reported.
     */
    private var displayListener: Listener? = null

    /**
     * Ties a background image's visibility to the nudge size: hidden while minimised, and updated
     * on each resize event through the display listener.
     */
    fun handleBackgroundImage(containerStyle: ContainerStyle, imageView: ImageView) {
        sdkInstance.logger.log { "$tag handleBackgroundImageForResizeableNudge() : " }

        // Only the MINIMISED case is handled here; in any other size the image keeps the
        // visibility it already has.
        if (containerStyle.displaySize == DisplaySize.MINIMISED) {
            imageView.visibility = View.GONE
        }

        // This replaces any listener set earlier, so only the latest background image reacts to
        // resizes.
        setDisplayListener(object : Listener {
            override fun onResult(currentDisplaySize: DisplaySize) {
                sdkInstance.logger.log { "$tag handleBackgroundImageForResizeableNudge() : onDisplaySizeChangeEnd(): currentDisplaySize: $currentDisplaySize" }
                if (currentDisplaySize == DisplaySize.MINIMISED) {
                    imageView.visibility = View.GONE
                }
            }

            // Called at the start of a resize with the size being left. Leaving MINIMISED (going
            // fullscreen) makes the image visible, and leaving FULLSCREEN hides it.
            override fun onError(currentDisplaySize: DisplaySize) {
                sdkInstance.logger.log { "$tag handleBackgroundImageForResizeableNudge() : onDisplaySizeChangeStart(): currentDisplaySize: $currentDisplaySize" }
                imageView.visibility = if (currentDisplaySize == DisplaySize.MINIMISED) View.VISIBLE else View.GONE
            }
        })

        sdkInstance.logger.log { "$tag handleBackgroundImageForResizeableNudge() : completed" }
    }

    /**
     * Passing null stops resize events from being reported.
     */
    fun setDisplayListener(listener: Listener?) {
        this.displayListener = listener
    }

    /**
     * Sizes the primary container inside its FrameLayout parent. In FULLSCREEN it writes the
     * available screen width and height back into campaignDimensions, so the caller's object
     * changes. The height is MATCH_PARENT in fullscreen and WRAP_CONTENT otherwise.
     */
    fun setPrimaryContainerDimensions(
        containerLayout: RelativeLayout,
        containerStyle: ContainerStyle,
        campaignDimensions: Dimension
    ) {
        sdkInstance.logger.log { "$tag setPrimaryContainerDimensions() : will set primary container dimensions for nudges." }

        val layoutParams: FrameLayout.LayoutParams
        // displaySize is nullable, and null falls into the WRAP_CONTENT branch.
        if (containerStyle.displaySize == DisplaySize.FULLSCREEN) {
            val fullScreenDimension = getAvailableDimension(containerStyle)

            sdkInstance.logger.log { "$tag setPrimaryContainerDimensions() : fullScreen dimension: $fullScreenDimension" }

            campaignDimensions.width = fullScreenDimension.width
            campaignDimensions.height = fullScreenDimension.height

            // Only the width comes from the computed dimension; the height fills the parent, so
            // the height just written into campaignDimensions is not used for these layout params.
            layoutParams =
                FrameLayout.LayoutParams(campaignDimensions.width, FrameLayout.LayoutParams.MATCH_PARENT)
        } else {
            layoutParams =
                FrameLayout.LayoutParams(campaignDimensions.width, FrameLayout.LayoutParams.WRAP_CONTENT)
        }

        // Called before applyDisplayParams, so an unsupported placement throws before the layout
        // params are touched.
        val spacing = transformMarginForInAppPosition(containerStyle.margin, payload.placement)

        // Sets placement-based params first, so the TOP bit below is OR-ed onto whatever gravity
        // this call chose instead of replacing it.
        NudgeViewUtils.applyDisplayParams(sdkInstance, layoutParams, payload.placement)

        when (containerStyle.displaySize) {
            DisplaySize.FULLSCREEN -> {
                // In fullscreen the container is pinned to the top, and statusBarHeight is added
                // to the top margin. For a TOP placement that is on top of the status-bar height
                // transformMarginForInAppPosition already added.
                layoutParams.gravity = layoutParams.gravity or Gravity.TOP
                layoutParams.setMargins(
                    spacing.left,
                    spacing.top + viewCreationMeta.statusBarHeight,
                    spacing.right,
                    spacing.bottom
                )
            }
            // MINIMISED and the null case apply the margins as they are.
            DisplaySize.MINIMISED -> {
                layoutParams.setMargins(
                    spacing.left,
                    spacing.top,
                    spacing.right,
                    spacing.bottom
                )
            }
            else -> {
                layoutParams.setMargins(spacing.left, spacing.top, spacing.right, spacing.bottom)
            }
        }

        // Setting the params, rather than only changing them, triggers a new layout of the
        // container.
        containerLayout.layoutParams = layoutParams

        sdkInstance.logger.log { "$tag setPrimaryContainerDimensions() : " }
    }

    /**
     * Turns the style margin into pixel spacing and makes room for the system bars next to the
     * nudge's edge. Example: spacing.top 20 with statusBarHeight 60 gives 80 for TOP, and
     * spacing.bottom 20 with navigationBarHeight 48 gives 68 for any bottom placement.
     */
    fun transformMarginForInAppPosition(margin: MarginStyle, position: Placement): MarginSpacing {
        val spacing = NudgeViewUtils.getMarginSpacing(sdkInstance, viewCreationMeta.deviceDimensions, margin)
        sdkInstance.logger.log { "$tag transformMarginForInAppPosition() : Position: $position" }
        sdkInstance.logger.log { "$tag transformMarginForInAppPosition() : viewCreationMeta: $viewCreationMeta" }
        // The MarginSpacing arguments are passed in the order left, right, top, bottom.
        return when (position) {
            Placement.TOP ->
                MarginSpacing(
                    spacing.left,
                    spacing.right,
                    spacing.top + viewCreationMeta.statusBarHeight,
                    spacing.bottom
                )

            // All three bottom placements share the same navigation-bar adjustment.
            Placement.BOTTOM,
            Placement.BOTTOM_LEFT,
            Placement.BOTTOM_RIGHT -> MarginSpacing(
                spacing.left,
                spacing.right,
                spacing.top,
                spacing.bottom + viewCreationMeta.navigationBarHeight
            )

            else -> {
                // Any placement other than TOP or the three bottom ones stops view creation with
                // this exception.
                throw CouldNotCreateViewException("Unsupported InApp position: $position")
            }
        }
    }

    /**
     * Wraps an image in a FrameLayout with a controller overlay for resizing. The overlay is shown
     * at creation and hides itself after 1.5 s, and a tap on the container shows it again.
     */
    fun createContainerForResizeableImageView(
        primaryContainerLayout: RelativeLayout,
        imageView: ImageView,
        imageStyle: ImageStyle,
        displaySize: DisplaySize
    ): FrameLayout {
        sdkInstance.logger.log { "$tag createContainerForResizeableImageView() : will create image view" }

        val containerLayout = FrameLayout(context)
        // Added before the controller so the controller is drawn above the image.
        containerLayout.addView(imageView)

        // The image style's width and height are truncated to Int. They give the aspect ratio the
        // resize animation keeps for the image.
        val controllerLayout = createImageController(
            primaryContainerLayout,
            containerLayout,
            Dimension(imageStyle.width.toInt(), imageStyle.height.toInt()),
            displaySize,
            imageView
        )
        containerLayout.addView(controllerLayout)

        // The listener is on the container, so a tap anywhere on the image brings the buttons
        // back.
        containerLayout.setOnClickListener { view ->
            onMediaContainerClick(controllerLayout, view)
        }

        // The controller is created GONE, so this first call always plays the show animation and
        // schedules the auto-hide.
        showMediaController(controllerLayout, true)

        sdkInstance.logger.log { "$tag createContainerForResizeableImageView() : completed" }

        return containerLayout
    }

    /**
     * Builds a video player view sized from the video's own width and height, with its controller
     * overlay on top, inside a FrameLayout that is returned for a LinearLayout parent. Playback
     * starts when the view is attached to a window and pauses when it is detached. Throws
     * CouldNotCreateViewException if the primary container, its displaySize or the video metadata
     * is missing, and VideoNotFoundException if the media has no local URI.
     */
    fun createVideoView(
        widget: NudgeWidget,
        parentOrientation: Orientation,
        primaryContainerLayout: RelativeLayout,
        toExclude: Dimension
    ): View {
        sdkInstance.logger.log { "$tag createVideoView() : Will create this widget: $widget" }

        // The primary container's style is cast to ContainerStyle, so a container with another
        // style type throws ClassCastException here.
        val container = payload.primaryContainer
            ?: throw CouldNotCreateViewException("Primary container is not defined.")
        val containerStyle = container.style as ContainerStyle

        val displaySize = containerStyle.displaySize
            ?: throw CouldNotCreateViewException("'displaySize' is not defined for primary container.")

        val containerView = FrameLayout(context)

        val mediaView = VideoPlaybackView(context)

        // The video is looked up by content and campaign id; no network fetch is done here, and a
        // null result ends creation with an exception.
        val localPath = mediaManager.getMediaUri(widget.component.content, payload.campaignId())
            ?: throw VideoNotFoundException("Error while fetching video from url: ${widget.component.content}")

        mediaView.setVideoURI(localPath)

        // The payload has no video dimension, so it is read from the media metadata.
        val videoMeta = getVideoMeta(localPath)

        // Starts from the width and height the style gives for the device; the height is then
        // replaced below so the video keeps its aspect ratio.
        val campaignDimension = NudgeViewUtils.getDimensionForStyle(viewCreationMeta.deviceDimensions, containerStyle)

        sdkInstance.logger.log { "$tag createVideoView(): Campaign Dimension: $campaignDimension" }
        sdkInstance.logger.log { "$tag createVideoView(): Video Dimension: ${videoMeta.dimension}" }

        when (displaySize) {
            // Example: a 1920x1080 video with an available width of 1000 gets a height of 1080 *
            // 1000 / 1920 = 562, because integer division drops the .5. The multiplication is done
            // before the division so the result is not lost in rounding.
            DisplaySize.FULLSCREEN -> {
                val fullScreenDimension = getAvailableDimension(containerStyle)
                sdkInstance.logger.log { "$tag createVideoView(): fullScreen dimension: $fullScreenDimension" }
                campaignDimension.width = fullScreenDimension.width
                campaignDimension.height =
                    videoMeta.dimension.height * campaignDimension.width / videoMeta.dimension.width
            }
            // MINIMISED keeps the style width and only scales the height to the video's ratio.
            DisplaySize.MINIMISED -> {
                campaignDimension.height =
                    videoMeta.dimension.height * campaignDimension.width / videoMeta.dimension.width
            }
        }

        sdkInstance.logger.log { "$tag createVideoView(): final computed dimension: $campaignDimension" }

        // toExclude.width is subtracted after the height was computed. For example, a 1000x562 box
        // with 40 to exclude becomes 960x562.
        campaignDimension.width = campaignDimension.width - toExclude.width

        val layoutParams =
            FrameLayout.LayoutParams(campaignDimension.width, campaignDimension.height)
        layoutParams.gravity = Gravity.CENTER
        mediaView.layoutParams = layoutParams

        containerView.addView(mediaView)

        // Created before the listeners below, because the prepare, click and completion handlers
        // all refer to this controller.
        val controllerLayout =
            createVideoController(
                mediaView,
                primaryContainerLayout,
                containerView,
                videoMeta,
                displaySize
            )

        // Scaling, volume and the final size are applied only here, once the player knows the real
        // video size.
        mediaView.setOnPreparedListener {
            onVideoPrepared(videoMeta, controllerLayout, containerStyle, mediaView, it)
        }

        // Playback follows window attachment: the video starts when the view is attached and
        // pauses when it is detached.
        mediaView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                sdkInstance.logger.log { "$tag createVideoView(): view attached to window now playing video" }
                mediaView.start()
            }

            override fun onViewDetachedFromWindow(view: View) {
                sdkInstance.logger.log { "$tag createVideoView(): view detached from window now pausing video" }
                mediaView.pause()
            }
        })

        // A tap on the video area shows the buttons again and schedules them to hide after 1.5 s.
        containerView.setOnClickListener { view ->
            onContainerClick(controllerLayout, view)
        }

        // On completion the video pauses and the controller stays visible, with no auto-hide, so
        // the play button can be reached.
        mediaView.setOnCompletionListener {
            onVideoCompleted(mediaView, controllerLayout, it)
        }

        // Added after the video view, so the controller is drawn on top of it.
        containerView.addView(controllerLayout)

        val layoutParams1 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Gives this container 0.9 of the spare space in its LinearLayout parent; applyOrientation
        // then adjusts the params for the parent's orientation.
        layoutParams1.weight = 0.9f
        NudgeViewUtils.applyOrientation(layoutParams1, parentOrientation)
        containerView.layoutParams = layoutParams1

        sdkInstance.logger.log { "$tag createVideoView() : created widget: $widget" }

        return containerView
    }

    /**
     * Fades a controller in with AnimationRes.showController over 300 ms. When autoHide is true,
     * it also posts a hide after 1500 ms.
     */
    private fun showMediaController(controllerView: View, autoHide: Boolean) {
        sdkInstance.logger.log { "$tag showMediaController(): " }

        // An already visible controller is left alone, so repeated taps neither restart the
        // animation nor add more hide callbacks; the hide scheduled first still applies.
        if (controllerView.visibility == View.VISIBLE) {
            return
        }

        val focusAnimation = AnimationUtils.loadAnimation(context, AnimationRes.showController)
        focusAnimation.duration = 300
        // fillAfter keeps the end state of the show animation on screen after it finishes.
        focusAnimation.fillAfter = true
        controllerView.animation = focusAnimation
        controllerView.visibility = View.VISIBLE

        // Any error thrown while posting the hide is logged and not rethrown, so the controller
        // just stays visible.
        if (autoHide) {
            try {
                // Hide media controller after 1.5 seconds - UseCase:
                // Buttons are shown only for few seconds then automatically hide
                controllerView.postDelayed({
                    hideMediaController(controllerView)
                }, 1500)
            } catch (t: Throwable) {
                sdkInstance.logger.log(1, t) { "$tag showMediaController(): " }
            }
        }
        sdkInstance.logger.log { "$tag showMediaController(): completed" }
    }

    /**
     * Fades a controller out with AnimationRes.hideController and sets it to GONE; a controller
     * that is already GONE is left alone.
     */
    private fun hideMediaController(controllerView: View) {
        if (controllerView.visibility == View.GONE) {
            return
        }

        val focusAnimation: Animation = AnimationUtils.loadAnimation(context, AnimationRes.hideController)
        focusAnimation.duration = 300
        focusAnimation.fillAfter = false
        controllerView.animation = focusAnimation
        controllerView.visibility = View.GONE
    }

    /**
     * Builds the overlay for an image or gif, which holds only the fullscreen and minimise
     * buttons. It starts GONE, and showMediaController reveals it.
     */
    private fun createImageController(
        primaryContainer: RelativeLayout,
        mediaContainer: FrameLayout,
        initialSize: Dimension,
        displaySize: DisplaySize,
        mediaView: View
    ): FrameLayout {
        sdkInstance.logger.log { "$tag createImageController(): Will create the image/gif controller" }

        val controllerView = FrameLayout(context)

        addScreenControllers(
            primaryContainer,
            mediaContainer,
            initialSize,
            displaySize,
            controllerView,
            mediaView
        )

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        layoutParams.gravity = Gravity.CENTER
        controllerView.layoutParams = layoutParams
        // Starting GONE is required, because showMediaController does nothing to a view that is
        // already visible.
        controllerView.visibility = View.GONE

        sdkInstance.logger.log { "$tag createImageController(): Will create the image/gif controller" }

        return controllerView
    }

    /**
     * Builds the video overlay: centred play and pause buttons, mute and unmute buttons at the
     * bottom start when the video has audio, and the resize buttons at the bottom end. It is
     * returned GONE, and onVideoPrepared shows it.
     */
    private fun createVideoController(
        videoView: VideoPlaybackView,
        primaryContainer: RelativeLayout,
        mediaContainer: FrameLayout,
        videoMeta: VideoMeta,
        displaySize: DisplaySize,

        ): FrameLayout {
        sdkInstance.logger.log { "$tag getVideoController() : Will create video controller" }

        val controllerView = FrameLayout(context)

        // The play and pause buttons share the centre and both start hidden; the playback observer
        // shows one of them once playback starts or stops.
        val playButton = createControllerButton(Gravity.CENTER, ViewIdRes.play)
        playButton.setOnClickListener { onPlayClick(videoView, it) }
        playButton.visibility = View.GONE
        controllerView.addView(playButton)

        val pauseButton = createControllerButton(Gravity.CENTER, ViewIdRes.pause)
        pauseButton.setOnClickListener { onPauseClick(videoView, it) }
        pauseButton.visibility = View.GONE
        controllerView.addView(pauseButton)

        // Each callback checks isPlaying before switching buttons, so a callback that does not
        // match the real player state leaves the buttons unchanged.
        videoView.setVideoPlaybackListener(object : Observer {

            override fun onStart() {
                // Shows pause while the video plays.
                if (videoView.isPlaying.not()) {
                    return
                }
                playButton.visibility = View.GONE
                pauseButton.visibility = View.VISIBLE
            }

            // Shows play once the video has stopped.
            override fun onStop() {
                if (videoView.isPlaying) {
                    return
                }
                pauseButton.visibility = View.GONE
                playButton.visibility = View.VISIBLE
            }
        })

        // Videos whose metadata reports no audio get no mute or unmute buttons at all.
        if (videoMeta.hasAudio) {
            val muteButton = createControllerButton(Gravity.BOTTOM or Gravity.START, ViewIdRes.mute)
            val unmuteButton = createControllerButton(Gravity.BOTTOM or Gravity.START, ViewIdRes.unmute)

            muteButton.setOnClickListener { onMuteClick(muteButton, unmuteButton, it) }

            unmuteButton.setOnClickListener {
                onUnmuteClick(muteButton, unmuteButton, it)
            }

            controllerView.addView(muteButton)
            controllerView.addView(unmuteButton)
            // Starts in the unmuted state, which shows the mute button; this matches
            // setVolume(false), which onVideoPrepared applies to videos with audio.
            toggleMuteButtons(false, muteButton, unmuteButton)
        }

        // The resize animation keeps the video's own aspect ratio, taken from videoMeta.dimension.
        addScreenControllers(
            primaryContainer,
            mediaContainer,
            videoMeta.dimension,
            displaySize,
            controllerView,
            videoView
        )

        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        layoutParams.gravity = Gravity.CENTER
        controllerView.layoutParams = layoutParams
        // Must start GONE for the same reason as the image controller: showMediaController skips
        // views that are already visible.
        controllerView.visibility = View.GONE
        sdkInstance.logger.log { "$tag getVideoController() : completed" }

        return controllerView
    }

    /**
     * Runs when the player is ready. It crops the video to fill the view, keeps the player for
     * volume changes, sets the start volume, shows the controller, and recomputes the height from
     * the player's real video size.
     */
    private fun onVideoPrepared(
        mediaMeta: VideoMeta,
        controllerLayout: FrameLayout,
        primaryContainerStyle: ContainerStyle,
        videoView: VideoPlaybackView,
        player: MediaPlayer
    ) {
        sdkInstance.logger.log { "$tag createVideoView(): onPrepareListener(): currentPosition= ${player.currentPosition} videoHeight= ${player.videoHeight} videoWidth= ${player.videoWidth} aspectRatio= ${player.videoWidth.toFloat() / player.videoHeight}" }

        // With this mode the video fills the view and its edges are cropped where the ratio
        // differs.
        player.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
        // This stores the player for setVolume. The mute buttons call setVolume, which does
        // nothing until the video has been prepared once.
        mediaPlayer = player

        // Videos with audio start unmuted (volume 1) and videos without audio start muted (volume
        // 0).
        setVolume(mediaMeta.hasAudio.not())

        showMediaController(controllerLayout, true)

        // The size is set again from the player, whose videoWidth and videoHeight can differ from
        // the metadata read earlier. The layout params are changed in place and not reassigned.
        when (primaryContainerStyle.displaySize) {
            DisplaySize.FULLSCREEN -> {
                val dimension = getAvailableDimension(primaryContainerStyle)
                videoView.layoutParams.width = dimension.width
                videoView.layoutParams.height =
                    player.videoHeight * dimension.width / player.videoWidth
            }
            // Example: a view width of 600 and a 1280x720 player give a height of 720 * 600 / 1280
            // = 337.
            DisplaySize.MINIMISED -> {
                // In MINIMISED the view keeps its computed width and the height follows the
                // player's aspect ratio.
                videoView.layoutParams.height =
                    player.videoHeight * videoView.layoutParams.width / player.videoWidth
            }
            else -> {
                // resize not supported
            }
        }
    }

    /**
     * Pauses at the end and shows the controller with no auto-hide; the player argument is not
     * used.
     */
    private fun onVideoCompleted(
        mediaView: VideoPlaybackView,
        controllerLayout: FrameLayout,
        player: MediaPlayer
    ) {
        mediaView.pause()
        showMediaController(controllerLayout, false)
    }

    /**
     * Builds a 300 ms AnimatorSet that resizes the containers and the media view together toward
     * toDisplaySize. toDimension only gives the aspect ratio: for example, with 1920x1080, a
     * fullscreen width of 1000 gives 562 and a minimised width of 600 gives 337. Throws if the
     * payload has no primary container.
     */
    private fun createResizeAnimator(
        primaryContainerLayout: RelativeLayout,
        mediaContainer: FrameLayout,
        toDimension: Dimension,
        toDisplaySize: DisplaySize,
        mediaView: View,
        ): AnimatorSet {
        sdkInstance.logger.log { "$tag getResizeValueAnimator(): will try build animator according to displaySize=$toDisplaySize" }

        val container = payload.primaryContainer
            ?: throw CouldNotCreateViewException("primary container not defined")

        // The start size is read from the current layout params, so a resize starts from wherever
        // the last resize or setup left the container.
        val initialContainerDimension =
            Dimension(primaryContainerLayout.layoutParams.width, primaryContainerLayout.layoutParams.height)

        // Only WRAP_CONTENT (-2) is replaced by a real height, here the one OrientationMapper
        // reports for the layout; MATCH_PARENT stays as it is.
        if (initialContainerDimension.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            initialContainerDimension.height = OrientationMapper.getViewDimension(primaryContainerLayout).height
        }

        sdkInstance.logger.log { "$tag getResizeValueAnimator(): initial view dimension=$initialContainerDimension" }

        // The available width is used and the height is overwritten below, so only the width of
        // this result is kept.
        val fullScreenMediaDimension = getAvailableDimension(container.style)

        // Media heights keep the aspect ratio of the given media dimension.
        fullScreenMediaDimension.height = toDimension.height * fullScreenMediaDimension.width / toDimension.width

        sdkInstance.logger.log { "$tag getResizeValueAnimator(): fullscreen video dimension=$fullScreenMediaDimension" }

        val minimisedMediaDimension =
            NudgeViewUtils.getDimensionForStyle(viewCreationMeta.deviceDimensions, container.style)

        sdkInstance.logger.log { "$tag getResizeValueAnimator(): minimised video dimension=$minimisedMediaDimension" }

        minimisedMediaDimension.height = toDimension.height * minimisedMediaDimension.width / toDimension.width

        // The container goes to the full available area (all margins and the status bar removed)
        // or to the style's size. Unlike the media sizes, neither target height is scaled to the
        // media's ratio.
        val targetedContainerDimension: Dimension = when (toDisplaySize) {
            DisplaySize.FULLSCREEN -> getAvailableDimension(container.style)
            DisplaySize.MINIMISED -> NudgeViewUtils.getDimensionForStyle(
                viewCreationMeta.deviceDimensions,
                container.style
            )
        }

        sdkInstance.logger.log { "$tag getResizeValueAnimator(): target view dimension=$targetedContainerDimension" }

        // Both animators run from 0 to 1. The update listeners read animatedFraction, which the
        // set's interpolator shapes.
        val viewResizeAnimator =
            ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                addUpdateListener {
                    onResizeFrame(
                        primaryContainerLayout,
                        mediaContainer,
                        initialContainerDimension,
                        targetedContainerDimension,
                        toDisplaySize,
                        it
                    )
                }
            }

        // Resizes the media view together with the container.
        val mediaViewResizeAnimator =
            ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                addUpdateListener {
                    onMediaResizeFrame(
                        toDisplaySize,
                        mediaView,
                        minimisedMediaDimension,
                        fullScreenMediaDimension,
                        it
                    )
                }
            }

        sdkInstance.logger.log { "$tag getResizeValueAnimator(): completed" }

        // playTogether keeps the container and media resizes in step, so they finish together.
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            viewResizeAnimator,
            mediaViewResizeAnimator
        )
        // Setting the interpolator and duration on the set applies them to both child animators.
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.duration = 300

        return animatorSet
    }

    /**
     * Passes each animation frame's fraction to updateContainerAnimatedDimension.
     */
    private fun onResizeFrame(
        primaryContainerLayout: RelativeLayout,
        mediaContainer: FrameLayout,
        initialContainerDimension: Dimension,
        targetContainerDimension: Dimension,
        displaySize: DisplaySize,
        animation: ValueAnimator
    ) {
        updateContainerAnimatedDimension(
            primaryContainerLayout,
            mediaContainer,
            initialContainerDimension,
            targetContainerDimension,
            animation.animatedFraction,
            displaySize
        )
    }

    /**
     * Picks the resize direction from the target size: going fullscreen grows from the minimised
     * media size, and going minimised shrinks from the fullscreen one.
     */
    private fun onMediaResizeFrame(
        toDisplaySize: DisplaySize,
        mediaView: View,
        minimisedMediaDimension: Dimension,
        fullScreenMediaDimension: Dimension,
        animator: ValueAnimator
    ) {
        when (toDisplaySize) {
            DisplaySize.FULLSCREEN -> {
                updateViewAnimatedDimension(
                    mediaView,
                    minimisedMediaDimension,
                    fullScreenMediaDimension,
                    animator.animatedFraction
                )
            }

            DisplaySize.MINIMISED -> {
                updateViewAnimatedDimension(
                    mediaView,
                    fullScreenMediaDimension,
                    minimisedMediaDimension,
                    animator.animatedFraction
                )
            }
        }
    }

    /**
     * Makes a clickable 48 dp square button with 8 dp padding from a drawable bitmap. Throws
     * IllegalStateException when the bitmap cannot be loaded, so one missing drawable stops the
     * whole controller from being built.
     */
    private fun createControllerButton(gravity: Int, drawableId: Int): ImageView {
        sdkInstance.logger.log { "$tag getControllerButton() : " }

        val button: ImageView
        val imageBitmap: Bitmap? = NudgeViewUtils.getBitmap(sdkInstance, context, drawableId)
        if (imageBitmap != null) {
            button = ImageView(context)
            // Example: at density 2.0 the button is 96x96 px.
            val buttonDimension: Dimension = Dimension((density * 48).toInt(), (density * 48).toInt())
            button.setImageBitmap(imageBitmap)
            val layoutParams =
                FrameLayout.LayoutParams(
                    buttonDimension.width,
                    buttonDimension.height
                )
            layoutParams.gravity = gravity
            // At density 2.0 this gives 16 px of padding on each side.
            val padding: Int = (density * 8).toInt()

            button.setPadding(padding, padding, padding, padding)
            button.layoutParams = layoutParams
            button.isClickable = true
        } else {
            throw IllegalStateException("getControllerButton() : Couldn't create controller button, imageBitmap is null.")
        }

        sdkInstance.logger.log { "$tag getControllerButton() : completed" }

        return button
    }

    /**
     * Reads the width, height and audio flag from the local video file. Every failure inside,
     * including a missing width or height and a non-numeric value, comes out as a single
     * CouldNotCreateViewException after being logged.
     */
    private fun getVideoMeta(localPath: Uri): VideoMeta {
        sdkInstance.logger.log { "$tag getVideoMeta() : " }

        val mediaMetaData = MediaMetadataRetriever()

        try {
            mediaMetaData.setDataSource(context, localPath)

            val videoWidthString =
                mediaMetaData.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                    ?: throw CouldNotCreateViewException("unable to parse video width")

            val videoHeightString =
                mediaMetaData.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                    ?: throw CouldNotCreateViewException("unable to parse video height")

            // extractMetadata can return null here; Kotlin's nullable equals then gives false, so
            // an unknown audio state counts as no audio.
            val mediaHasAudio =
                mediaMetaData.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO)
                    .equals("yes", true)

            val videoMeta = VideoMeta(
                dimension = Dimension(videoWidthString.toInt(), videoHeightString.toInt()),
                hasAudio = mediaHasAudio,
            )
            sdkInstance.logger.log { "$tag getVideoMeta() : metadata: $videoMeta" }
            return videoMeta
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag unable to fetch video dimensions" }
            throw CouldNotCreateViewException("unable to fetch video dimensions")
        } finally {
            /**
             * Releases resources associated with this MediaMetadataRetriever object. After
             * calling this method, this object should no longer be used
             */
            mediaMetaData.release()
        }
    }

    /**
     * Gives the screen area left after the style margins and the status bar; the navigation bar is
     * not subtracted. Example: on a 1080x2340 device with margins of 20 on the left and right, 30
     * on the top and bottom, and a 60 status bar, the result is 1040x2220.
     */
    fun getAvailableDimension(primaryContainerStyle: BaseStyle): Dimension {
        val spacing = NudgeViewUtils.getMarginSpacing(
            sdkInstance,
            viewCreationMeta.deviceDimensions,
            primaryContainerStyle.margin
        )
        // Reduce the margins and the status bar height from the device dimension
        return Dimension(
            width = viewCreationMeta.deviceDimensions.width - spacing.left - spacing.right,
            height = viewCreationMeta.deviceDimensions.height - spacing.top - spacing.bottom - viewCreationMeta.statusBarHeight
        )
    }

    /**
     * Sets the size of the media container, its parent and the primary container for one animation
     * frame. The last parameter is the target display size: going to FULLSCREEN all three take the
     * interpolated height, while going to MINIMISED the parent and the primary container use
     * WRAP_CONTENT and follow their content.
     */
    private fun updateContainerAnimatedDimension(
        primaryContainer: RelativeLayout,
        mediaContainer: FrameLayout,
        initialContainerDimension: Dimension,
        targetDimension: Dimension,
        animatedValue: Float,
        fullScreenExit: DisplaySize
    ) {
        sdkInstance.logger.log { "$tag updateContainerAnimatedDimension(): will update the dimension for fraction=$animatedValue and animating to displaySize: $fullScreenExit" }

        // Linear interpolation: from a width of 600 to 1000 at fraction 0.5 gives 600 + 400 * 0.5
        // = 800; toInt truncates any fraction.
        val currentWidth =
            (initialContainerDimension.width + (targetDimension.width - initialContainerDimension.width) * animatedValue).toInt()
        val currentHeight =
            (initialContainerDimension.height + (targetDimension.height - initialContainerDimension.height) * animatedValue).toInt()

        sdkInstance.logger.log { "$tag updateContainerAnimatedDimension(): currentWidth= $currentWidth currentHeight=$currentHeight" }

        val mediaContainerLayoutParams = mediaContainer.layoutParams
        mediaContainerLayoutParams.width = currentWidth
        mediaContainerLayoutParams.height = currentHeight

        // Requires the media container to be attached to a View parent; if it has no parent, this
        // cast throws.
        val mediaContainerParentLayoutParams = (mediaContainer.parent as View).layoutParams

        mediaContainerParentLayoutParams.width = currentWidth

        // Going to MINIMISED, only the width is animated for these two layouts; the height of the
        // inner media container is still interpolated.
        mediaContainerParentLayoutParams.height =
            if (fullScreenExit == DisplaySize.FULLSCREEN) {
                currentHeight
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }

        val primaryContLayoutParams = primaryContainer.layoutParams

        primaryContLayoutParams.width = currentWidth

        primaryContLayoutParams.height =
            if (fullScreenExit == DisplaySize.FULLSCREEN) {
                currentHeight
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }

        sdkInstance.logger.log { "$tag updateContainerAnimatedDimension(): updated dimensions for fraction=$animatedValue and animating to displaySize: $fullScreenExit"
        }
    }

    /**
     * Linearly interpolates a view's width and height between two sizes, using the same formula as
     * the container update.
     */
    private fun updateViewAnimatedDimension(
        view: View,
        initialDimension: Dimension,
        targetDimension: Dimension,
        animatedValue: Float
    ) {
        val currentWidth =
            (initialDimension.width + (targetDimension.width - initialDimension.width) * animatedValue).toInt()
        val currentHeight =
            (initialDimension.height + (targetDimension.height - initialDimension.height) * animatedValue).toInt()

        sdkInstance.logger.log { "$tag updateViewAnimatedDimension(): currentWidth= $currentWidth currentHeight=$currentHeight" }

        val layoutParams = view.layoutParams
        layoutParams.width = currentWidth
        layoutParams.height = currentHeight
        // The params are reassigned so the view requests a new layout for this frame.
        view.layoutParams = layoutParams
    }

    /**
     * Sets both channels to 0 for mute or 1 otherwise, on the most recently prepared player.
     */
    private fun setVolume(isMute: Boolean) {
        sdkInstance.logger.log { "$tag setVolume(): will try to update the media state to isMute=$isMute" }

        // Before any video has been prepared there is no player, and the call only logs.
        if (!::mediaPlayer.isInitialized) return

        if (isMute) {
            mediaPlayer.setVolume(0f, 0f)
        } else {
            mediaPlayer.setVolume(1f, 1f)
        }

        sdkInstance.logger.log { "$tag setVolume(): updated media state to isMute=$isMute" }
    }

    /**
     * Animates to fullscreen. When the animation ends, the container is pinned to the top with
     * MATCH_PARENT height, and the fullscreen button is swapped for the minimise button.
     */
    private fun onFullscreenClick(
        primaryContainerLayout: RelativeLayout,
        mediaContainer: FrameLayout,
        initialSize: Dimension,
        mediaView: View,
        fullscreen: ImageView,
        minimise: ImageView,
        view: View
    ) {
        val viewSizeAnimatorSet =
            createResizeAnimator(
                primaryContainerLayout,
                mediaContainer,
                initialSize,
                DisplaySize.FULLSCREEN,
                mediaView
            )

        viewSizeAnimatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Reports the size being left (MINIMISED) at the start; with the background-image
                // listener, this makes the image visible during the grow.
                displayListener?.onError(DisplaySize.MINIMISED)
            }

            override fun onAnimationEnd(animation: Animator) {
                // The cast requires the primary container's params to be FrameLayout params, as
                // setPrimaryContainerDimensions sets them.
                primaryContainerLayout.layoutParams =
                    (primaryContainerLayout.layoutParams as FrameLayout.LayoutParams).apply {
                        this.gravity = this.gravity or Gravity.TOP
                        height = FrameLayout.LayoutParams.MATCH_PARENT
                    }

                (mediaContainer.parent as View).layoutParams =
                    (mediaContainer.parent as View).layoutParams.apply {
                        height = FrameLayout.LayoutParams.MATCH_PARENT
                    }

                fullscreen.visibility = View.GONE
                minimise.visibility = View.VISIBLE

                // The listener removes itself and then reports FULLSCREEN as the final size.
                viewSizeAnimatorSet.removeListener(this)
                displayListener?.onResult(DisplaySize.FULLSCREEN)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        viewSizeAnimatorSet.start()
    }

    /**
     * Animates to the minimised size. The button swap and the MINIMISED result come only when the
     * animation ends.
     */
    private fun onMinimiseClick(
        primaryContainerLayout: RelativeLayout,
        mediaContainer: FrameLayout,
        initialSize: Dimension,
        mediaView: View,
        minimise: ImageView,
        fullscreen: ImageView,
        view: View
    ) {
        val viewSizeAnimatorSet =
            createResizeAnimator(
                primaryContainerLayout,
                mediaContainer,
                initialSize,
                DisplaySize.MINIMISED,
                mediaView
            )

        viewSizeAnimatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Reapplies the placement params before the shrink starts, which resets the
                // placement layout set before the fullscreen switch OR-ed in TOP.
                NudgeViewUtils.applyDisplayParams(
                    sdkInstance,
                    primaryContainerLayout.layoutParams as FrameLayout.LayoutParams,
                    payload.placement
                )

                // Reports the size being left (FULLSCREEN); with the background-image listener,
                // this hides the image.
                displayListener?.onError(DisplaySize.FULLSCREEN)
            }

            override fun onAnimationEnd(animation: Animator) {
                minimise.visibility = View.GONE
                fullscreen.visibility = View.VISIBLE

                viewSizeAnimatorSet.removeListener(this)
                // With the background-image listener, this MINIMISED result keeps the image
                // hidden.
                displayListener?.onResult(DisplaySize.MINIMISED)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        viewSizeAnimatorSet.start()
    }

    /**
     * Shows the image controller again with auto-hide; the clicked view is not used.
     */
    private fun onMediaContainerClick(mediaController: FrameLayout, it: View) {
        showMediaController(mediaController, true)
    }

    /**
     * Unmutes and shows the mute button.
     */
    private fun onUnmuteClick(muteButton: ImageView, unmuteButton: ImageView, it: View) {
        setVolume(false)
        toggleMuteButtons(false, muteButton, unmuteButton)
    }

    /**
     * Mutes and shows the unmute button.
     */
    private fun onMuteClick(muteButton: ImageView, unmuteButton: ImageView, it: View) {
        setVolume(true)
        toggleMuteButtons(true, muteButton, unmuteButton)
    }

    /**
     * Only pauses; the playback observer switches the play and pause buttons.
     */
    private fun onPauseClick(videoView: VideoPlaybackView, it: View) {
        videoView.pause()
    }

    private fun onPlayClick(videoView: VideoPlaybackView, it: View) {
        videoView.start()
    }

    /**
     * Same behaviour as the image container tap, for the video container.
     */
    private fun onContainerClick(controllerLayout: FrameLayout, it: View) {
        showMediaController(controllerLayout, true)
    }

    /**
     * Adds the fullscreen and minimise buttons in the same bottom-end corner, with only one
     * visible at a time. Each button's click starts a resize and swaps the two buttons when it
     * ends. The dimension passed in gives the aspect ratio for the media resize.
     */
    private fun addScreenControllers(
        primaryContainerLayout: RelativeLayout,
        mediaContainer: FrameLayout,
        dimension: Dimension,
        displaySize: DisplaySize,
        controllerView: FrameLayout,
        mediaView: View
    ) {
        sdkInstance.logger.log { "$tag addScreenControllers(): Will try to add displaySize controllers to media controller" }

        val fullscreen =
            createControllerButton(Gravity.BOTTOM or Gravity.END, ViewIdRes.fullscreen)

        val minimise =
            createControllerButton(Gravity.BOTTOM or Gravity.END, ViewIdRes.minimise)

        // Both listeners capture the same two buttons, so each resize can show the opposite button
        // when it ends.
        fullscreen.setOnClickListener {
            onFullscreenClick(
                primaryContainerLayout,
                mediaContainer,
                dimension,
                mediaView,
                fullscreen,
                minimise,
                it
            )
        }
        controllerView.addView(fullscreen)

        minimise.setOnClickListener {
            onMinimiseClick(
                primaryContainerLayout,
                mediaContainer,
                dimension,
                mediaView,
                minimise,
                fullscreen,
                it
            )
        }
        controllerView.addView(minimise)

        // The starting size decides which button shows: fullscreen offers minimise, and minimised
        // offers fullscreen.
        when (displaySize) {
            DisplaySize.FULLSCREEN -> {
                minimise.visibility = View.VISIBLE
                fullscreen.visibility = View.GONE
            }
            DisplaySize.MINIMISED -> {
                minimise.visibility = View.GONE
                fullscreen.visibility = View.VISIBLE
            }
        }

        sdkInstance.logger.log { "$tag addScreenControllers(): displaySize controllers added successfully. Default displaySize: $displaySize"
        }
    }

    /**
     * Shows only the button for the action available: a muted player shows unmute, an unmuted one
     * shows mute.
     */
    private fun toggleMuteButtons(isMuted: Boolean, muteView: View, unmuteView: View) {
        if (isMuted) {
            muteView.visibility = View.GONE
            unmuteView.visibility = View.VISIBLE
        } else {
            muteView.visibility = View.VISIBLE
            unmuteView.visibility = View.GONE
        }
    }
}
