package id.evdabex.aca.common.utils.barcodegenerator

import android.content.Context
import android.graphics.Bitmap
import app.barcode.BarcodeModel
import app.barcode.BarcodeModelLoaderFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import p1.a_2

/**
 * Registers a loader so image requests for a BarcodeModel can be decoded straight to a Bitmap.
 */
@GlideModule
class BarcodeGlideModule : a_2() {
    override fun a(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        registry.d(BarcodeModel::class.java, Bitmap::class.java, BarcodeModelLoaderFactory())
    }
}
