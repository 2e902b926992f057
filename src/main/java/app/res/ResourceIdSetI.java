/*
 * Holds two ascending int constants that other code refers to by name.
 */
package app.res;

/**
 * Raw resource ids.
 */
public abstract class ResourceIdSetI {
    public static final int firstResourceId = 2131689473;
    public static final int secondResourceId = 2131689475;
}
