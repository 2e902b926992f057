/*
 * Makes a phone number start with "62". After trimming, a leading '0' is replaced and a number
 * without "62" gets it in front, so "0812" and "812" both become "62812" and blank input becomes
 * "62".
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class PhoneNormalizer {
    public static final String normalizePhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        String trimmed = StringsKt.trim(phone).toString();
        if (trimmed.length() > 0 && trimmed.charAt(0) == '0') {
            String substring = trimmed.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            return "62".concat(substring);
        }
        return !StringsKt.startsWith(trimmed, "62", false) ? "62".concat(trimmed) : trimmed;
    }
}
