/*
 * Holds three ascending int constants; the class exists only to group them under names.
 */
package app.res;

/**
 * Raw resource ids.
 */
public abstract class ResourceIdSetF {
    public static final int firstIdValue = 2131296257;
    public static final int secondIdValue = 2131296258;
    public static final int thirdIdValue = 2131296260;
}
