package util

import android.webkit.WebView

/** Shows an HTML page given as text; its relative links (fonts, images) resolve against the app's assets. */
fun WebView.loadHtml(html: String) {
    loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
}
