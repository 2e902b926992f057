/*
 * Groups one waybill's detail, history and optional items; podPhoto and podSignature stay mutable
 * and null until set.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.graphics.Bitmap

data class Tracking(
    val detail: TrackingDetail,
    val history: List<TrackingHistory>,
    val items: List<ItemData>?,
    val awb: String,
    val notify: Boolean?,
    var podPhoto: Bitmap? = null,
    var podSignature: Bitmap? = null
)
