/*
 * Wraps one long timestamp, set once in the constructor.
 */
package app.settings;

public final class TimestampHolder {
    private final long timestamp;

    public TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }
}
