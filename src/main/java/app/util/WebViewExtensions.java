/*
 * Loads an HTML string as UTF-8 with the app's asset folder as base URL, so relative links and
 * images resolve against bundled assets.
 */
package app.util;

import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public abstract class WebViewExtensions {
    public static final void loadHtml(WebView webView, String htmlText) {
        Intrinsics.checkNotNullParameter(webView, "<this>");
        Intrinsics.checkNotNullParameter(htmlText, "htmlText");

        webView.loadDataWithBaseURL("file:///android_asset/", htmlText, "text/html", "UTF-8", null);
    }
}
