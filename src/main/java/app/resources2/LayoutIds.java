package app.resources2;

/** Resource identifiers used by the app. */
public abstract class LayoutIds {
    /**
     * The values must match the generated resource table, so edit them only together with the
     * resources they name.
     */
    public static final int firstLayoutId = 2130903052;
    public static final int secondLayoutId = 2130903062;
}
