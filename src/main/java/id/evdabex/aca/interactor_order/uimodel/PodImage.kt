/*
 * Pairs an image type label with a bitmap that may be null.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.graphics.Bitmap

data class PodImage(
    val imageType: String,
    val bitmap: Bitmap?
)
