/*
 * Holds three increasing int constants, which javac inlines into the classes that read them.
 */
package app.res;

public abstract class ResourceIdTableB {

    public static final int resourceIdA = 2132082993;
    public static final int resourceIdB = 2132082994;
    public static final int resourceIdC = 2132082996;

}
