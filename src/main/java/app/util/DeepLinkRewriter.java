/*
 * Rewrites three link prefixes, each anchored at the start of the string, to other prefixes, keeps
 * the rest of the link, and parses the result into an Android Uri.
 */
package app.util;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public abstract class DeepLinkRewriter {
    private static final Regex profilePattern = new Regex("^fb://profile");
    private static final Regex postPattern = new Regex("^fb://post");
    private static final Regex tiktokPattern = new Regex("^snssdk1233://vm.tiktok.com/video");
    private static final String pagePlaceholder = "fb://page";
    private static final String storyPlaceholder = "fb://story";
    private static final String tiktokPlaceholder = "snssdk1233://aweme/detail";

    public static final Uri rewriteToUri(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String replace = profilePattern.replace(url, pagePlaceholder);
        String replace2 = postPattern.replace(replace, storyPlaceholder);
        Uri parse = Uri.parse(tiktokPattern.replace(replace2, tiktokPlaceholder));
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        return parse;
    }
}
