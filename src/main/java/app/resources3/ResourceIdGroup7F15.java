/*
 * Exposes two int constants, both assigned once in the static initializer.
 */
package app.resources3;

public abstract class ResourceIdGroup7F15
{
    public static final int ID_7F15000C;
    public static final int ID_7F150131;

    static {
        ID_7F15000C = 2132082700;
        ID_7F150131 = 2132082993;
    }
}
