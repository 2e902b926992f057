/*
 * Exposes one int constant, assigned once in a static initializer.
 */
package app.resources3;

public abstract class ResourceIdGroup7F03
{
    public static final int ID_7F030009;

    static {
        ID_7F030009 = 2130903049;
    }
}
