/*
 * Immutable pair of a retry count and a retry-on-failure switch, both set once; maxRetries is
 * stored as given, with no range check.
 */
package app.settings;

public final class RetryPolicy {
    private final int maxRetries;
    private final boolean retryOnFailure;

    public RetryPolicy(int maxRetries, boolean retryOnFailure) {
        this.maxRetries = maxRetries;
        this.retryOnFailure = retryOnFailure;
    }

    public int getMaxRetries() { return maxRetries; }
    public boolean getRetryOnFailure() { return retryOnFailure; }
}
