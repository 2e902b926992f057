package checkable;

/**
 * A simple interface to mark a class that can be checked or not.
 */
public interface Checkable {
    /** Returns the check state. */
    boolean isChecked();
    /** Sets the new check state. */
    void setChecked(boolean state);
}
