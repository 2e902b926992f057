package app.resources2;

/** Resource identifier used by the app. */
public abstract class IdResourceIds {
    /**
     * The value must match the compiled resource table entry it names.
     */
    public static final int firstIdResourceId = 2131296258;
}
