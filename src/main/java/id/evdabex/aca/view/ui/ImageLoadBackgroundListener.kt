/*
 * Glide request listener that swaps an image view's background: a placeholder drawable when
 * loading fails, cleared once an image is ready.
 */
package id.evdabex.aca.view.ui

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import id.evdabex.aca.R

/**
 * Shows a placeholder background when the image fails to load and clears it once the image is ready.
 */
class ImageLoadBackgroundListener internal constructor(
    private val view: AppCompatImageView
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        view.setBackgroundResource(R.drawable.product_background_cricle)
        // Returning false leaves the event unhandled, so Glide still updates the target and
        // applies any error placeholder as usual.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Color 0 is fully transparent, so this removes a placeholder left by an earlier failed
        // load on the same view.
        view.setBackgroundColor(0)
        return false
    }
}
