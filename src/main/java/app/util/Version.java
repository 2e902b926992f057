/*
 * Numeric dotted version strings such as "2.10.3", checked on construction and ordered part by
 * part as integers. Comparison, equality and hashing all treat missing trailing parts as zero, so
 * "1.2" and "1.2.0" are equal and hash the same. The static isNewerVersion works on raw strings
 * instead and follows its own length rule.
 */
package app.util;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class Version implements Comparable<Version> {
    public static final Companion Companion = new Companion(null);
    private final String version;

    /**
     * Rejects null and any text that is not digits separated by single dots, so "", "1.", ".1" and
     * "1.a" throw IllegalArgumentException.
     */
    public Version(String version) {
        if (version == null) {
            throw new IllegalArgumentException("Version can not be null".toString());
        }

        if (!new Regex("[0-9]+(\\.[0-9]+)*").matches(version)) {
            throw new IllegalArgumentException("Invalid version format".toString());
        }

        this.version = version;
    }

    public final String getVersion() {
        return this.version;
    }

    @Override // java.lang.Comparable
    public int compareTo(Version other) {
        return compareVersions(other);
    }

    /**
     * Walks the longer part count, pads the shorter side with 0 and compares numerically: "1.10"
     * beats "1.9", and "1.2" ties "1.2.0". A null argument ranks below any version, giving 1. A
     * part too large for an int throws NumberFormatException.
     */
    public int compareVersions(Version version) {
        if (version == null) {
            return 1;
        }

        String thisVersion = getVersion();
        List thisSplit = new Regex("\\.").split(thisVersion, 0);

        String[] thisParts = (String[]) ((Collection) thisSplit).toArray(new String[0]);
        String otherVersion = version.getVersion();
        List otherSplit = new Regex("\\.").split(otherVersion, 0);

        String[] otherParts = (String[]) ((Collection) otherSplit).toArray(new String[0]);
        int length = Math.max(thisParts.length, otherParts.length);

        for (int i = 0; i < length; i++) {
            int thisPart = i < thisParts.length ? Integer.parseInt(thisParts[i]) : 0;
            int otherPart = i < otherParts.length ? Integer.parseInt(otherParts[i]) : 0;
            if (thisPart < otherPart) {
                return -1;
            }
            if (thisPart > otherPart) {
                return 1;
            }
        }

        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (other != null && Intrinsics.areEqual(Version.class, other.getClass()) && compareVersions((Version) other) == 0) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        List parts = new Regex("\\.").split(this.version, 0);
        int end = parts.size();
        while (end > 0 && ((String) parts.get(end - 1)).matches("0+")) {
            end--;
        }
        int hash = 1;
        for (int i = 0; i < end; i++) {
            // The lookahead keeps one character, so a middle part "00" hashes as "0"; "1.00.2" and
            // "1.0.2" therefore hash alike.
            hash = 31 * hash + ((String) parts.get(i)).replaceFirst("^0+(?=.)", "").hashCode();
        }
        return hash;
    }

    // The companion's check as a static, as @JvmStatic gives it to Kotlin callers (Version.isNewerVersion).
    public static boolean isNewerVersion(String latestVersion, String currentVersion) {
        return Companion.isNewerVersion(latestVersion, currentVersion);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Splits both strings on dots, compares the shared leading parts as integers and lets the
         * first difference decide. If those parts all match, latestVersion counts as newer only
         * when it has more parts. So ("1.3","1.2.9") is true, ("1.2","1.2.0") is false and
         * ("1.2.0","1.2") is true. No format check is made, so a non-numeric part throws
         * NumberFormatException.
         */
        public final boolean isNewerVersion(String latestVersion, String currentVersion) {
            Intrinsics.checkNotNullParameter(latestVersion, "latestVersion");
            Intrinsics.checkNotNullParameter(currentVersion, "currentVersion");

            List latestParts = StringsKt.split(latestVersion, new String[]{"."}, false, 0);

            ArrayList latestNumbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(latestParts, 10));

            Iterator latestIterator = latestParts.iterator();

            while (latestIterator.hasNext()) {
                latestNumbers.add(Integer.valueOf(Integer.parseInt((String) latestIterator.next())));
            }

            List currentParts = StringsKt.split(currentVersion, new String[]{"."}, false, 0);

            ArrayList currentNumbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentParts, 10));

            Iterator currentIterator = currentParts.iterator();

            while (currentIterator.hasNext()) {
                currentNumbers.add(Integer.valueOf(Integer.parseInt((String) currentIterator.next())));
            }

            int min = Math.min(latestNumbers.size(), currentNumbers.size());

            for (int i = 0; i < min; i++) {
                if (((Number) latestNumbers.get(i)).intValue() > ((Number) currentNumbers.get(i)).intValue()) {
                    return true;
                }
                if (((Number) latestNumbers.get(i)).intValue() < ((Number) currentNumbers.get(i)).intValue()) {
                    return false;
                }
            }

            if (latestNumbers.size() > currentNumbers.size()) {
                return true;
            }

            return false;
        }
    }
}
