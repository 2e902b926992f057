/*
 * Returns any argument unchanged, so it can serve as a pass-through function.
 */
package app.core;

public abstract class Identity {
    public static Object identity(Object obj) {
        return obj;
    }
}
