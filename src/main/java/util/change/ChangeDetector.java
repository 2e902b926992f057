package util.change;

/**
 * Helper class that detects changes in an object.
 */
public class ChangeDetector<T> {
    private final T value;
    private Integer lastHash;

    /**
     * Create an instance of the ChangeDetector.
     * @param value value to track changes for.
     */
    public ChangeDetector(T value) {
        this.value = value;
    }

    /**
     * Return the value only if it's different than the latest value seen by the ChangeDetector.
     * The hash of the object is used to determine whether or not the object is different.
     * Null-safe.
     * @return the updated object.
     */
    public final T takeIfChanged() {
        // A null value hashes as 0, so null and any value whose hash is 0 count as the same; the
        // first call always returns the value because lastHash starts null.
        if ((lastHash == null) || (lastHash != (value != null ? value.hashCode() : 0))) {
            lastHash = (value != null ? value.hashCode() : 0);
            return value;
        }

        // Null here means unchanged, which callers cannot tell apart from a tracked value that is
        // itself null.
        return null;
    }
}
