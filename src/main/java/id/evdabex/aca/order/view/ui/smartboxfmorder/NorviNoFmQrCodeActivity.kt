/*
 * Shows a QR code image full screen, growing out of the calling screen through a Material
 * container transform. onCreate sets up a 500 ms enter transform and a 300 ms return transform,
 * both targeting imageSecond, before it sets the content view. It then loads the BarcodeModel from
 * the "QR_CODE" intent extra with Glide. The enter transition stays postponed until Glide reports
 * success or failure. imageFirst is shown only once the enter animation ends and is hidden as soon
 * as the return animation starts. Taps on the background or on imageFirst go back, while taps on
 * the QR image do nothing.
 */
package id.evdabex.aca.order.view.ui.smartboxfmorder

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.transition.Transition
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import app.barcode.BarcodeModel
import app.databinding3.ImagePairBinding
import app.util.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback

/**
 * Activity to display QR Code for Smart Box FM Order
 * with container transform animation
 */
class NorviNoFmQrCodeActivity : BaseActivity() {

    /**
     * Lazy inflation lets onCreate reference binding views in the transitions before
     * setContentView attaches the root.
     */
    private val binding: ImagePairBinding by lazy {
        ImagePairBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The callback is registered before super.onCreate, the order the Material container
        // transform expects.
        setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        super.onCreate(savedInstanceState)

        val transition = MaterialContainerTransform()
        transition.addTarget(binding.imageSecond)
        transition.duration = 500L
        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) = Unit
            // imageFirst appears only after the transform finishes, so it is not drawn during the
            // animation.
            override fun onTransitionEnd(transition: Transition) = binding.run {
                imageFirst.isVisible = true
            }

            override fun onTransitionCancel(transition: Transition) = Unit
            override fun onTransitionPause(transition: Transition) = Unit
            override fun onTransitionResume(transition: Transition) = Unit
        })
        this.window.sharedElementEnterTransition = transition

        val backTransition = MaterialContainerTransform()
        backTransition.addTarget(binding.imageSecond)
        backTransition.duration = 300L
        backTransition.addListener(object : Transition.TransitionListener {
            // Hiding imageFirst first keeps it out of the shrinking return animation.
            override fun onTransitionStart(transition: Transition) = binding.run {
                imageFirst.isVisible = false
            }

            override fun onTransitionEnd(transition: Transition) = Unit
            override fun onTransitionCancel(transition: Transition) = Unit
            override fun onTransitionPause(transition: Transition) = Unit
            override fun onTransitionResume(transition: Transition) = Unit
        })
        this.window.sharedElementReturnTransition = backTransition
        this.setContentView(binding.root)

        loadQrCodeImage()

        setupClickListeners()
    }

    private fun loadQrCodeImage() {
        // Both Glide callbacks below must call startPostponedEnterTransition; if neither did, the
        // enter animation would never run.
        postponeEnterTransition()
        // 1f is the maximum window brightness.
        this.window.attributes.screenBrightness = 1f
        // The cast throws if the extra is missing or holds another type.
        val barcodeModel = this.intent.getSerializableExtra("QR_CODE") as BarcodeModel

        Glide.with(this)
            .load(barcodeModel)
            .override(this.resources.displayMetrics.widthPixels)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Waiting for the next pre-draw lets the loaded image be laid out before the
                    // animation starts; returning false lets Glide set the drawable into
                    // imageSecond.
                    binding.root.doOnPreDraw { startPostponedEnterTransition() }
                    return false
                }

                // A failed load still starts the postponed enter transition so the screen appears.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean = false.also { startPostponedEnterTransition() }
            })
            .into(binding.imageSecond)
    }

    private fun setupClickListeners() {
        binding.imageFirst.setOnClickListener { onBackPressed() }

        // Prevent clicks on QR code image from closing the view
        binding.imageSecond.setOnClickListener {}

        // Allow clicking on the container background to close
        binding.root.setOnClickListener { onBackPressed() }
    }

    companion object
}
