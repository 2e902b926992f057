/*
 * Immutable pairing of a numeric source id with a set of identifier strings, fixed at
 * construction.
 */
package app.settings;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class SourceConfig {
    private final long sourceId;
    private final Set<String> sourceIdentifiers;

    public SourceConfig(long sourceId, Set<String> sourceIdentifiers) {
        // A null set throws here, before any field is set; the set is kept as passed, not copied.
        Intrinsics.checkNotNullParameter(sourceIdentifiers, "sourceIdentifiers");
        this.sourceId = sourceId;
        this.sourceIdentifiers = sourceIdentifiers;
    }

    public long getSourceId() { return sourceId; }
    public Set<String> getSourceIdentifiers() { return sourceIdentifiers; }
}
