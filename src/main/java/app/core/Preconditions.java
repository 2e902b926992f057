/*
 * Static guards that return a checked argument unchanged or throw: a null argument raises
 * NullPointerException, and a false condition raises IllegalStateException whose message is
 * formatted only on failure.
 */
package app.core;

public abstract class Preconditions {
    public static Object requireNonNullValue(Object obj) {
        obj.getClass();
        return obj;
    }

    public static Object requireNonNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }

        return obj;
    }

    public static void checkState(boolean condition, String message, Object... args) {
        if (!condition) {
            throw new IllegalStateException(String.format(message, args));
        }
    }
}
