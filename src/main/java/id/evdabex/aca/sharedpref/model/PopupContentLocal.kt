/*
 * Popup content stored as strings; only the last-shown date and hour can change.
 */
package id.evdabex.aca.sharedpref.model

data class PopupContentLocal(
    val imgurl: String,
    val start: String,
    val end: String,
    val interval: String,
    var lastDateShow: String?,
    var lastHourShow: String?
)
