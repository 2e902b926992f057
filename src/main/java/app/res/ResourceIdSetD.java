/*
 * Holds three int constants with ascending values for other code to reference by name.
 */
package app.res;

/**
 * Raw resource ids.
 */
public abstract class ResourceIdSetD {
    public static final int firstDimenId = 2131165265;
    public static final int secondDimenId = 2131166039;
    public static final int thirdDimenId = 2131166047;
}
