/*
 * Holds a start time, an end time and a set of whiteListedOems, all fixed at construction; no
 * order between start and end is checked.
 */
package app.settings;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class TimeWindowConfig {
    private final long startTime;
    private final long endTime;
    private final Set<String> whiteListedOems;

    public TimeWindowConfig(long startTime, long endTime, Set<String> whiteListedOems) {
        // A null set throws here; the caller's set is stored by reference, so its later changes
        // show through the getter.
        Intrinsics.checkNotNullParameter(whiteListedOems, "whiteListedOems");
        this.startTime = startTime;
        this.endTime = endTime;
        this.whiteListedOems = whiteListedOems;
    }

    public long getStartTime() { return startTime; }
    public Set<String> getWhiteListedOems() { return whiteListedOems; }
}
