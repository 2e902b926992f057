/*
 * Exposes one int constant, assigned once when the class initializes.
 */
package app.resources3;

public abstract class ResourceIdGroup7F13
{
    public static final int ID_7F13000A;

    static {
        ID_7F13000A = 2131951626;
    }
}
