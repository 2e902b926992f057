/*
 * Shared contract of the value wrappers: getValue and parseValue expose the normalised value used
 * for comparison.
 */
package value.wrappers;

public interface SortableValue {
    public Object getValue();
    public Object parseValue();
}
