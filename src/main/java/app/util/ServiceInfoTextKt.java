/*
 * Builds a localized service-info sentence from a format with two "%@" placeholders and an
 * etdScale string of the form etd|value. formatServiceInfo splits etdScale, fills the first
 * placeholder with the second part, and asks findTrailingText for the text that matches the first
 * part. Both the format and the trailing texts pass through splitAndPick, which chooses the
 * language variant.
 */
package app.util;

import id.evdabex.aca.common.utils.ServiceInfoFormat;
import id.evdabex.aca.common.utils.ServiceInfoTrailing;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ServiceInfoTextKt {
    // Fills the two "%@" placeholders of the localized format with the parts of etdScale.
    public static final String formatServiceInfo(ServiceInfoFormat serviceInfoFormat, String etdScale, String language) {
        Intrinsics.checkNotNullParameter(etdScale, "etdScale");
        Intrinsics.checkNotNullParameter(language, "language");
        // Requiring "|" guarantees that the split below yields at least two parts, so get(1)
        // cannot run past the end.
        if (etdScale.length() == 0 || serviceInfoFormat == null || !StringsKt.contains(etdScale, "|", false)) {
            return null;
        }
        // The split uses "|", matching the check above, and each part is trimmed, so "2|3" and
        // "2 | 3" give the same two parts.
        Iterable iterable = StringsKt.split(etdScale, new String[]{"|"}, false, 0);
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            destination.add(StringsKt.trim((String) item).toString());
        }
        // Any parts after the second are ignored.
        String string = (String) destination.get(1);
        String trailingText = ServiceInfoTextKt.findTrailingText((String) destination.get(0), language, serviceInfoFormat.getTrailing());
        // replaceFirst fills only the first placeholder, then replace fills every remaining one
        // with the trailing text. With format "A %@ B %@|C %@ D %@", etdScale "2|X" and a trailing
        // entry for "2" with text "T|U", language "en" gives "A X B T" and "in" gives "C X D U".
        return StringsKt.replace(StringsKt.replaceFirst(ServiceInfoTextKt.splitAndPick(serviceInfoFormat.getFormat(), language), "%@", string, false), "%@", trailingText, false);
    }

    private static final String findTrailingText(String etd, String language, List list) {
        ServiceInfoTrailing serviceInfoTrailing = null;
        for (Object item : list) {
            ServiceInfoTrailing next = (ServiceInfoTrailing) item;
            // Etd values are compared as exact strings, after the trimming done by
            // formatServiceInfo.
            if (Intrinsics.areEqual(next.getEtd(), etd)) {
                serviceInfoTrailing = next;
                break;
            }
        }
        if (serviceInfoTrailing != null) {
            return ServiceInfoTextKt.splitAndPick(serviceInfoTrailing.getText(), language);
        }
        // No exact match: fall back to the "other" entry and put the etd into its text.
        ServiceInfoTrailing serviceInfoTrailing2 = null;
        for (Object item : list) {
            ServiceInfoTrailing next2 = (ServiceInfoTrailing) item;
            if (Intrinsics.areEqual(next2.getEtd(), "other")) {
                serviceInfoTrailing2 = next2;
                break;
            }
        }
        // Throws when the list holds neither the exact etd nor an "other" entry.
        Intrinsics.checkNotNull(serviceInfoTrailing2);

        // Only the first "%@" in the "other" text receives the etd.
        return StringsKt.replaceFirst(ServiceInfoTextKt.splitAndPick(serviceInfoTrailing2.getText(), language), "%@", etd, false);

    }

    // Texts hold two variants separated by "|"; the second one is used for "in".
    private static final String splitAndPick(String text, String language) {
        // Any language other than "in" takes the first variant. For those languages a text without
        // "|" comes back whole, while for "in" get(1) throws IndexOutOfBoundsException.
        String destination;
        if (Intrinsics.areEqual(language, "in")) {
            Iterable iterable = StringsKt.split(text, new String[]{"|"}, false, 0);
            ArrayList destination2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object item : iterable) {
                destination2.add(StringsKt.trim((String) item).toString());
            }
            destination = (String) destination2.get(1);
        } else {
            Iterable iterable2 = StringsKt.split(text, new String[]{"|"}, false, 0);
            ArrayList destination3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (Object item2 : iterable2) {
                destination3.add(StringsKt.trim((String) item2).toString());
            }
            destination = (String) destination3.get(0);
        }
        return destination;
    }
}
