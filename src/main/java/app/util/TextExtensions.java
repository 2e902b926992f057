/*
 * Static string helpers that take the receiver string first. They turn HTML into plain text,
 * insert separators at chosen indexes, and read a "latitude,longitude" pair.
 */
package app.util;

import kotlin.text.Regex;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class TextExtensions {
    public static final String stripHtml(String html) {
        Intrinsics.checkNotNullParameter(html, "<this>");

        // '.' does not match line breaks, so this pass removes only tags that open and close on
        // one line, such as "<b>".
        Regex htmlTagRegex = new Regex("<(.*?)>");
        String withoutTags = htmlTagRegex.replace(html, "");

        // Drops text from an unclosed '<' up to and including the end of its line.
        Regex htmlTagRegex2 = new Regex("<(.*?)\n");
        String withoutOpenTags = htmlTagRegex2.replace(withoutTags, "");

        // Removes, once, the earliest same-line text ending in '>', such as a tag cut off at the
        // start: "p>Hi <b>x</b>" ends as "Hi x".
        Regex htmlTagRegex3 = new Regex("(.*?)>");
        String withoutTagEnd = htmlTagRegex3.replaceFirst(withoutOpenTags, "");

        // The entities are removed, not decoded, so "&amp;" leaves nothing behind.
        return kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(withoutTagEnd, "&nbsp;", "", false), "&amp;", "", false);
    }

    /**
     * Appends separator after each character whose zero-based index is listed, then trims the
     * result. "12345678" with " " and [3] gives "1234 5678", and a whitespace separator after the
     * last character is trimmed away.
     */
    public static final String insertSeparators(String text, String separator, List indexes) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter(separator, "separator");
        Intrinsics.checkNotNullParameter(indexes, "indexes");

        StringBuilder sb = new StringBuilder();

        int index = 0;
        int position = 0;
        while (position < text.length()) {
            sb.append(text.charAt(position));

            if (indexes.contains(Integer.valueOf(index))) {
                sb.append(separator);
            }

            index++;
            position++;
        }

        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");

        return kotlin.text.StringsKt.trim(result).toString();
    }

    /**
     * Splits on commas and reads the first two parts as doubles. A missing or unparsable part
     * becomes 0.0, so "-6.2,106.8" gives (-6.2, 106.8) and "abc" gives (0.0, 0.0).
     */
    public static final Pair<Double, Double> parseLatLng(String latLng) {
        Intrinsics.checkNotNullParameter(latLng, "<this>");

        List parts = kotlin.text.StringsKt.split(latLng, new String[]{","}, false, 0);

        String latitudeText = (String) CollectionsKt.getOrNull(parts, 0);
        Double parsedLatitude = latitudeText != null ? kotlin.text.StringsKt.toDoubleOrNull(latitudeText) : null;
        double latitude = parsedLatitude != null ? parsedLatitude.doubleValue() : 0.0;

        String longitudeText = (String) CollectionsKt.getOrNull(parts, 1);
        Double parsedLongitude = longitudeText != null ? kotlin.text.StringsKt.toDoubleOrNull(longitudeText) : null;
        double longitude = parsedLongitude != null ? parsedLongitude.doubleValue() : 0.0;

        return new Pair(latitude, longitude);
    }
}
