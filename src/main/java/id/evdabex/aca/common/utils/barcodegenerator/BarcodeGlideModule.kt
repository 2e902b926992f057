/*
 * Registers with Glide a loader from BarcodeModelLoaderFactory that turns BarcodeModel requests
 * into Bitmaps.
 */
package id.evdabex.aca.common.utils.barcodegenerator

import android.content.Context
import android.graphics.Bitmap
import app.barcode.BarcodeModel
import app.barcode.BarcodeModelLoaderFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class BarcodeGlideModule : AppGlideModule() {
    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        // append adds this loader after any already registered for BarcodeModel to Bitmap, so
        // those are tried first.
        registry.append(BarcodeModel::class.java, Bitmap::class.java, BarcodeModelLoaderFactory())
    }
}
